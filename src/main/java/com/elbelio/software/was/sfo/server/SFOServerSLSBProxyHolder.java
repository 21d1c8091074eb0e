/*
 * Holds one SFOServerSLSBProxy reference for CORBA out and inout parameters, reading and writing
 * it through the helper.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SFOServerSLSBProxyHolder
  implements Streamable
{
  // Constructors
  
  public SFOServerSLSBProxyHolder()
  {
  }
  
  public SFOServerSLSBProxyHolder(SFOServerSLSBProxy value)
  {
    this.value = value;
  }
  
  // Methods
  
  public void _read(InputStream is)
  {
    // Replaces any earlier value. The no-argument constructor leaves value null until it is set or
    // read.
    value = SFOServerSLSBProxyHelper.read(is);
  }
  
  public void _write(OutputStream os)
  {
    SFOServerSLSBProxyHelper.write(os, value);
  }
  
  public TypeCode _type()
  {
    return SFOServerSLSBProxyHelper.type();
  }
  
  // Fields
  
  public SFOServerSLSBProxy value;
}
