// Stand-in for the ORB with the bind extension that the Helpers call (not served by any
// registry). It is glassfish's ORB; the directory that bind asks is the CosNaming naming service:
// a marker, or the bytes of an object id, name an object bound there; with no name, bind takes the
// first bound object that is of the repository id. A host, when given as "host" or "host:port",
// names the machine whose naming service is asked.
package com.inprise.vbroker.CORBA;

import com.sun.corba.ee.impl.orb.ORBImpl;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

public class ORB extends ORBImpl {

    /**
     * The options are ignored here, unlike the ORB this imitates, whose bind uses them to defer
     * connecting or to rebind after a lost connection.
     */
    public org.omg.CORBA.Object bind(String repositoryId, String marker, String host, BindOptions options) {
        return lookup(repositoryId, marker, host);
    }

    public org.omg.CORBA.Object bind(String repositoryId, byte[] objectId, String host, BindOptions options) {
        return lookup(repositoryId, objectId == null ? null : new String(objectId), host);
    }

    private org.omg.CORBA.Object lookup(String repositoryId, String name, String host) {
        try {
            NamingContextExt naming = NamingContextExtHelper.narrow(host == null
                    ? resolve_initial_references("NameService")
                    : string_to_object("corbaloc::" + host + "/NameService"));
            if (name != null) {
                return naming.resolve_str(name);
            }
            BindingListHolder bindings = new BindingListHolder();
            naming.list(Integer.MAX_VALUE, bindings, new BindingIteratorHolder());
            for (Binding binding : bindings.value) {
                if (binding.binding_type == BindingType.nobject) {
                    org.omg.CORBA.Object object = naming.resolve(binding.binding_name);
                    if (object._is_a(repositoryId)) {
                        return object;
                    }
                }
            }
        } catch (UserException e) {
            throw new OBJECT_NOT_EXIST(e.toString());
        }
        throw new OBJECT_NOT_EXIST("Nothing of " + repositoryId + " is bound");
    }
}
