/*
 * Streamable holder that carries one SFOApplicationSFSBProxyEx reference as an out or inout
 * parameter. Reading, writing and the TypeCode are all delegated to
 * SFOApplicationSFSBProxyExHelper, so it marshals exactly as the helper does.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.portable.Streamable;

public final class SFOApplicationSFSBProxyExHolder
    implements Streamable
{
    public SFOApplicationSFSBProxyEx value;

    public SFOApplicationSFSBProxyExHolder()
    {
    }

    public SFOApplicationSFSBProxyExHolder(SFOApplicationSFSBProxyEx value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // This replaces value with a reference narrowed without a remote type check.
        value = SFOApplicationSFSBProxyExHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        SFOApplicationSFSBProxyExHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return SFOApplicationSFSBProxyExHelper.type();
    }
}
