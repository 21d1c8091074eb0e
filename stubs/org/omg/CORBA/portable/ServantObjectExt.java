// Stand-in for ServantObjectExt, which only a repackaged OMG API serves, one that cannot sit beside
// glassfish's: a colocated servant that the stubs tell how each direct call ended.
package org.omg.CORBA.portable;

public abstract class ServantObjectExt extends ServantObject {

    public abstract void normalCompletion();

    public abstract void exceptionalCompletion(Throwable throwable);
}
