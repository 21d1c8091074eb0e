package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.TypeCode;

/**
 * Holder for out and inout parameters; it marshals through SFOApplicationSFSBProxyHomeHelper.
 */
public final class SFOApplicationSFSBProxyHomeHolder implements org.omg.CORBA.portable.Streamable
{

    public SFOApplicationSFSBProxyHome value;
    
    public SFOApplicationSFSBProxyHomeHolder()
    {
    }
    
    public SFOApplicationSFSBProxyHomeHolder(SFOApplicationSFSBProxyHome sfoapplicationsfsbproxyhome)
    {
        value = sfoapplicationsfsbproxyhome;
    }
    
    public void _read(org.omg.CORBA.portable.InputStream inputstream)
    {
        value = SFOApplicationSFSBProxyHomeHelper.read(inputstream);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream outputstream)
    {
        SFOApplicationSFSBProxyHomeHelper.write(outputstream, value);
    }
    
    public TypeCode _type()
    {
        return SFOApplicationSFSBProxyHomeHelper.type();
    }
}
