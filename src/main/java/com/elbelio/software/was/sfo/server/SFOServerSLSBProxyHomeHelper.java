/*
 * Converts generic CORBA references to SFOServerSLSBProxyHome, the home that creates server
 * proxies, and moves them through streams and Any values. Checked narrow calls _is_a against id()
 * before wrapping, while bind, read and unchecked_narrow wrap without asking. When the reference
 * is not already a home, a new stub takes over its delegate. type() builds the interface TypeCode
 * once from id() with the default ORB and then returns the cached value.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class SFOServerSLSBProxyHomeHelper
{
  // Methods

  public static SFOServerSLSBProxyHome narrow(org.omg.CORBA.Object obj)
  {
    // A foreign reference passes only if _is_a reports this home's id, which may involve a remote
    // query.
    return narrow(obj, false);
  }

  public static SFOServerSLSBProxyHome unchecked_narrow(org.omg.CORBA.Object obj)
  {
    return narrow(obj, true);
  }

  private static SFOServerSLSBProxyHome narrow(org.omg.CORBA.Object obj, boolean unchecked)
  {
    // A null reference narrows to null rather than failing.
    if (obj == null)
    {
      return null;
    }
    else if (obj instanceof SFOServerSLSBProxyHome)
    {
      return (SFOServerSLSBProxyHome)obj;
    }
    else if ((unchecked) || (obj._is_a(id())))
    {
      ObjectImpl impl = (ObjectImpl)obj;
      // Reusing the delegate makes the stub talk to the same remote home as obj.
      _SFOServerSLSBProxyHome_Stub stub = new _SFOServerSLSBProxyHome_Stub();
      stub._set_delegate(impl._get_delegate());
      return stub;
    }
    else
    {
      // Raised only by checked narrowing when the remote type does not match.
      throw new BAD_PARAM();
    }
  }

  public static SFOServerSLSBProxyHome bind(org.omg.CORBA.ORB cORB)
  {
    return bind(cORB, null, null, null);
  }

  public static SFOServerSLSBProxyHome bind(org.omg.CORBA.ORB cORB, String  marker)
  {
    return bind(cORB, marker, null, null);
  }

  public static SFOServerSLSBProxyHome bind(org.omg.CORBA.ORB cORB, String  marker, String host, BindOptions options)
  {
    // Only the ORB-specific subclass offers bind, so any other ORB gives BAD_PARAM. Shorter
    // overloads fill marker, host and options with null.
    if (!(cORB instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    // Unchecked, since the lookup itself named this home's repository id.
    return narrow(((com.inprise.vbroker.CORBA.ORB) cORB).bind(id(), marker, host, options), true);
  }

  public static SFOServerSLSBProxyHome bind(org.omg.CORBA.ORB cORB, String  repositoryId, byte[] ref)
  {
    return bind(cORB, repositoryId, ref, null, null);
  }

  public static SFOServerSLSBProxyHome bind(org.omg.CORBA.ORB cORB, String  repositoryId, byte[] ref, String host, BindOptions options)
  {
    if (!(cORB instanceof com.inprise.vbroker.CORBA.ORB)) {
      throw new BAD_PARAM();
    }
    // The caller-supplied repositoryId is not compared to id() before the result is wrapped.
    return narrow(((com.inprise.vbroker.CORBA.ORB) cORB).bind(repositoryId, ref, host, options), true);
  }

  /**
   * Adapters for generic stream code. write_Object accepts only SFOServerSLSBProxyHome values and
   * rejects others with BAD_PARAM.
   */
  public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream in)
  {
    return read(in);
  }

  public void write_Object(org.omg.CORBA.portable.OutputStream out, java.lang.Object obj)
  {
    if (!(obj instanceof SFOServerSLSBProxyHome)) {
      throw new BAD_PARAM();
    }
    write(out, (SFOServerSLSBProxyHome)obj);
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
    // The no-argument ORB.init() singleton is used only to create the TypeCode.
    return ORB.init();
  }

  public static SFOServerSLSBProxyHome read(org.omg.CORBA.portable.InputStream  is)
  {
    // The expected class is passed to the stream, and the result is narrowed unchecked.
    return narrow(is.read_Object(com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome.class), true);
  }

  public static void write(org.omg.CORBA.portable.OutputStream  os, SFOServerSLSBProxyHome obj)
  {
    os.write_Object((org.omg.CORBA.Object) obj);
  }

  public static void insert(Any any, SFOServerSLSBProxyHome obj)
  {
    any.insert_Object((org.omg.CORBA.Object) obj, type());
  }

  public static SFOServerSLSBProxyHome extract(Any any)
  {
    // Any contents go through the checked narrow, unlike read.
    return narrow(any.extract_Object());
  }

  private static volatile TypeCode _type = null;
  private static boolean _initializing = false;

  /**
   * Created once on first use under the TypeCode.class lock. _type is volatile.
   */
  public static TypeCode type()
  {
    if (_type == null) {
      synchronized (TypeCode.class) {
        if (_type == null) {
          _type = _orb().create_interface_tc(id(), "SFOServerSLSBProxyHome");
        }
      }
    }
    return _type;
  }

  public static String id()
  {
    return "RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxyHome:0000000000000000";
  }
}
