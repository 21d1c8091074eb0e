/*
 * Streamable holder that carries one SFOApplicationSFSBProxy reference as an out or inout
 * parameter. Reading, writing and the TypeCode are delegated to SFOApplicationSFSBProxyHelper, so
 * it marshals exactly as the helper does.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.portable.Streamable;

public final class SFOApplicationSFSBProxyHolder
    implements Streamable
{
    public SFOApplicationSFSBProxy value;

    public SFOApplicationSFSBProxyHolder()
    {
    }

    public SFOApplicationSFSBProxyHolder(SFOApplicationSFSBProxy value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // This replaces value with a reference narrowed without a remote type check.
        value = SFOApplicationSFSBProxyHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        SFOApplicationSFSBProxyHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SFOApplicationSFSBProxyHelper.type();
    }
}
