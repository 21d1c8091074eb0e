/*
 * Converts generic CORBA object references to the SFOServerSLSBProxy type and moves such
 * references through streams and Any values. narrow checks the remote type before building a stub,
 * while bind, read and unchecked_narrow skip that check. Every path that does not find an existing
 * SFOServerSLSBProxy builds a stub that shares the original reference's delegate. The TypeCode is
 * created lazily from id() using the default ORB and then cached.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class SFOServerSLSBProxyHelper
{
  // Methods
  
  public static SFOServerSLSBProxy narrow(org.omg.CORBA.Object obj)
  {
    // In the checked form, a reference not already of this type is accepted only if _is_a confirms
    // the id, which may query the remote object.
    return narrow(obj, false);
  }
  
  public static SFOServerSLSBProxy unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }
  
  private static SFOServerSLSBProxy narrow(org.omg.CORBA.Object obj, boolean unchecked)
  {
    // Null in gives null out, so optional references can be narrowed without a separate check.
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof SFOServerSLSBProxy)
    {
      return (SFOServerSLSBProxy)obj;
    }
    else if ((unchecked) || (obj._is_a(id())))
    {
      ObjectImpl impl = (ObjectImpl)obj;
      // The stub shares the delegate, so calls on it reach the same remote object as obj.
      _SFOServerSLSBProxy_Stub stub = new _SFOServerSLSBProxy_Stub();
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
    else
    {
      // Checked narrowing of a reference whose remote type differs ends here.
      throw new BAD_PARAM();
    }
  }
  
  public static SFOServerSLSBProxy bind(org.omg.CORBA.ORB cORB)
  {
    return bind(cORB, null, null, null);
  }
  
  public static SFOServerSLSBProxy bind(org.omg.CORBA.ORB cORB, String marker)
  {
    return bind(cORB, marker, null, null);
  }
  
  public static SFOServerSLSBProxy bind(org.omg.CORBA.ORB cORB, String marker, String host, BindOptions options)
  {
    // Binding needs the ORB-specific subclass, and any other ORB is rejected. The shorter
    // overloads pass null for marker, host and options.
    if (!(cORB instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    // Unchecked, because the ORB was asked for exactly this repository id.
    return narrow(((com.inprise.vbroker.CORBA.ORB)cORB).bind(id(), marker, host, options), true);
  }
  
  public static SFOServerSLSBProxy bind(org.omg.CORBA.ORB cORB, String repositoryId, byte[] ref)
  {
    return bind(cORB, repositoryId, ref, null, null);
  }
  
  public static SFOServerSLSBProxy bind(org.omg.CORBA.ORB cORB, String repositoryId, byte[] ref, String host, BindOptions options)
  {
    if (!(cORB instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    // Here the caller chooses repositoryId, and the result is narrowed without comparing it to
    // id().
    return narrow(((com.inprise.vbroker.CORBA.ORB)cORB).bind(repositoryId, ref, host, options), true);
  }
  
  /**
   * Instance adapters for generic stream code. write_Object rejects anything that is not an
   * SFOServerSLSBProxy with BAD_PARAM.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return read(in);
  }
  
  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
  {
    if (!(obj instanceof SFOServerSLSBProxy)) {
      throw new BAD_PARAM();
    }
    write(out, (SFOServerSLSBProxy)obj);
  }
  
  public String get_id()
  {
    return id();
  }
  
  public TypeCode get_type()
  {
    return type();
  }
  
  private static org.omg.CORBA.ORB _orb()
  {
    // ORB.init() with no arguments gives the singleton ORB, used here only to build the TypeCode.
    return ORB.init();
  }
  
  public static SFOServerSLSBProxy read(org.omg.CORBA.portable.InputStream is)
  {
    // The stream is asked for this interface class, so the reference is narrowed unchecked.
    return narrow(is.read_Object(com.elbelio.software.was.sfo.server.SFOServerSLSBProxy.class), true);
  }
  
  public static void write(org.omg.CORBA.portable.OutputStream os, SFOServerSLSBProxy obj)
  {
    os.write_Object((org.omg.CORBA.Object)obj);
  }
  
  public static void insert(Any any, SFOServerSLSBProxy obj)
  {
    any.insert_Object((org.omg.CORBA.Object)obj, type());
  }
  
  public static SFOServerSLSBProxy extract(Any any)
  {
    // Unlike read, Any contents use the checked narrow.
    return narrow(any.extract_Object());
  }
  
  private static volatile TypeCode _type = null;
  private static boolean _initializing = false;
  
  /**
   * Double-checked lazy creation, locked on TypeCode.class, which the other helpers lock on too.
   * _type is volatile.
   */
  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (TypeCode.class)
      {
        if (_type == null)
        {
          _type = _orb().create_interface_tc(id(), "SFOServerSLSBProxy");
        }
      }
    }
    return _type;
  }
  
  public static String id()
  {
    return "RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxy:0000000000000000";
  }
}
