/*
 * Wraps one SFOServerSLSBProxyHome reference so it can be passed as a CORBA out or inout
 * parameter, with stream transfer delegated to the home helper.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SFOServerSLSBProxyHomeHolder
  implements Streamable
{

  // Constructors

  public SFOServerSLSBProxyHomeHolder()
  {
  }

  public SFOServerSLSBProxyHomeHolder(SFOServerSLSBProxyHome initial)
  {
    value = initial;
  }

  // Methods

  public void _read(InputStream is)
  {
    // Overwrites value. The no-argument constructor leaves it null until assigned or read.
    value = SFOServerSLSBProxyHomeHelper.read(is);
  }

  public void _write(OutputStream os)
  {
    SFOServerSLSBProxyHomeHelper.write(os, value);
  }

  public TypeCode _type()
  {
    return SFOServerSLSBProxyHomeHelper.type();
  }

  // Fields

  public SFOServerSLSBProxyHome value;
}
