/*
 * Turns generic CORBA object references into typed SFOApplicationSFSBProxyHome references and
 * carries them through CDR streams and Any values. narrow, unchecked_narrow, bind, read and
 * extract all end in the private two-argument narrow. That narrow returns an object already of the
 * interface type as is, or else builds an _SFOApplicationSFSBProxyHome_Stub sharing the
 * reference's delegate. One repository id from id() drives the remote type check, the bind lookups
 * and the lazily created TypeCode in _type.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyHomeHelper
{

    /**
     * Checked narrowing: a mismatched remote type gives BAD_PARAM rather than a stub.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    /**
     * No _is_a check is made, so any non-null reference gets a stub.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    /**
     * Unchecked false makes _is_a check the remote type and throws BAD_PARAM if it fails;
     * unchecked true builds a stub with no check. Null yields null.
     */
    private static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome)
            return (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome)obj;
        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // Needs a portable ObjectImpl, or the cast throws ClassCastException; the stub and the
            // original reference share one delegate.
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
            _SFOApplicationSFSBProxyHome_Stub stub = new _SFOApplicationSFSBProxyHome_Stub();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    }
    
    /**
     * Binds by repository id only, with name, host and options all null.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }
    
    /**
     * Any ORB other than the com.inprise.vbroker.CORBA.ORB type, null included, gets BAD_PARAM.
     * The unchecked narrow relies on the lookup having used this interface's id.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(orb instanceof com.inprise.vbroker.CORBA.ORB)
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
        throw new BAD_PARAM();
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome bind(org.omg.CORBA.ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }
    
    /**
     * The lookup is by name and object key, not by repository id, yet the result is still narrowed
     * unchecked.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome bind(org.omg.CORBA.ORB orb, String name, byte key[], String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(orb instanceof com.inprise.vbroker.CORBA.ORB)
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
        throw new BAD_PARAM();
    }
    
    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }
    
    /**
     * Rejects with BAD_PARAM any value, null included, that is not of the interface type, before
     * anything is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        if(!(obj instanceof com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome))
        {
            throw new BAD_PARAM();
        } else
        {
            write(ostream, (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome)obj);
            return;
        }
    }
    
    public String get_id()
    {
        return id();
    }
    
    public TypeCode get_type()
    {
        return type();
    }
    
    private static ORB _orb()
    {
        return ORB.init();
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome read(org.omg.CORBA.portable.InputStream istream)
    {
        // Unmarshals with the interface class as a hint and narrows unchecked, so reading makes no
        // remote type check.
        return narrow(istream.read_Object(com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome.class), true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }
    
    public static void insert(Any any, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome value)
    {
        // Stores the reference together with this interface's TypeCode, which extract expects.
        any.insert_Object((org.omg.CORBA.Object)value, type());
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome extract(Any any)
    {
        // Checked narrow, unlike read, so an Any holding another remote type gives BAD_PARAM.
        return narrow(any.extract_Object());
    }
    
    public static TypeCode type()
    {
        // Double-checked lazy init under the TypeCode class lock, the same lock the Ex helper
        // uses; volatile on _type makes a non-null value seen here a fully built one.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "SFOApplicationSFSBProxyHome");
            }
        return _type;
    }
    
    public static String id()
    {
        // Equals the first entry of __ids in SFOApplicationSFSBProxyHomePOA, and the second entry
        // in the Ex POA's list, so checked narrowing to this type accepts both servants.
        return "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome:0000000000000000";
    }
    
    /**
     * Null until the first type() call, then never reassigned.
     */
    private static volatile TypeCode _type;
    private static boolean _initializing;
    
    public SFOApplicationSFSBProxyHomeHelper()
    {
    }
}
