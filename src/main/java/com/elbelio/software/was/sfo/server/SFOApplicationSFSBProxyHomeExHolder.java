/*
 * Holds one SFOApplicationSFSBProxyHomeEx reference in a public mutable field, so it can serve as
 * an out or inout parameter. _read, _write and _type delegate to the helper, so _read replaces
 * value with an unchecked-narrowed stub.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyHomeExHolder implements org.omg.CORBA.portable.Streamable
{

    public SFOApplicationSFSBProxyHomeEx value;
    
    public SFOApplicationSFSBProxyHomeExHolder()
    {
    }
    
    public SFOApplicationSFSBProxyHomeExHolder(SFOApplicationSFSBProxyHomeEx value)
    {
        this.value = value;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = SFOApplicationSFSBProxyHomeExHelper.read(istream);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        SFOApplicationSFSBProxyHomeExHelper.write(ostream, value);
    }
    
    public TypeCode _type()
    {
        return SFOApplicationSFSBProxyHomeExHelper.type();
    }
}
