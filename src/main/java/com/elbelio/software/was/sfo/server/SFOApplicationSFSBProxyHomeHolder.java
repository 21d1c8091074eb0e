/*
 * Keeps one SFOApplicationSFSBProxyHome reference in a public mutable field for use as an out or
 * inout parameter. Its _read, _write and _type go through the helper, so _read stores an
 * unchecked-narrowed stub.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyHomeHolder implements org.omg.CORBA.portable.Streamable
{

    public SFOApplicationSFSBProxyHome value;
    
    public SFOApplicationSFSBProxyHomeHolder()
    {
    }
    
    public SFOApplicationSFSBProxyHomeHolder(SFOApplicationSFSBProxyHome value)
    {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = SFOApplicationSFSBProxyHomeHelper.read(istream);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        SFOApplicationSFSBProxyHomeHelper.write(ostream, value);
    }
    
    public TypeCode _type()
    {
        return SFOApplicationSFSBProxyHomeHelper.type();
    }
}
