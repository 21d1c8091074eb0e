/*
 * Turns generic CORBA object references into typed SFOApplicationSFSBProxyHomeEx references and
 * moves them through CDR streams and Any values. Each path that yields a reference (narrow,
 * unchecked_narrow, bind, read, extract) ends in the private two-argument narrow. That narrow
 * either returns an object already of the interface type or wraps the reference's delegate in a
 * new _SFOApplicationSFSBProxyHomeEx_Stub. The repository id from id() is used for the remote type
 * check, for bind lookups and for the TypeCode cached in the static _type field.
 */
package com.elbelio.software.was.sfo.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyHomeExHelper
{

    /**
     * Checked narrowing: a reference whose remote type is not this interface is rejected with
     * BAD_PARAM before any stub is built.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }
    
    /**
     * Skips the _is_a check, so a reference of another type still gets a stub; use it only where
     * the type is already known.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }
    
    /**
     * With unchecked false the remote type is checked by _is_a and a mismatch throws BAD_PARAM; with
     * unchecked true the check is skipped and a stub is built regardless. A null reference passes
     * through as null.
     */
    private static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx)
            return (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx)obj;
        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // The cast needs a portable ObjectImpl, or it throws ClassCastException. The new stub
            // shares that reference's delegate, so both reach the same remote object.
            org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
            _SFOApplicationSFSBProxyHomeEx_Stub stub = new _SFOApplicationSFSBProxyHomeEx_Stub();
            stub._set_delegate(o._get_delegate());
            return stub;
        }
    }
    
    /**
     * Binds by repository id alone, passing null name, host and options.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx bind(org.omg.CORBA.ORB orb)
    {
        return bind(orb, null, null, null);
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx bind(org.omg.CORBA.ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }
    
    /**
     * Only an ORB of type com.inprise.vbroker.CORBA.ORB offers bind, so any other ORB, or null,
     * gets BAD_PARAM. The result is narrowed unchecked because the lookup already used this
     * interface's id.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx bind(org.omg.CORBA.ORB orb, String name, String host, com.inprise.vbroker.CORBA.BindOptions options)
    {
        if(orb instanceof com.inprise.vbroker.CORBA.ORB)
            return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
        throw new BAD_PARAM();
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx bind(org.omg.CORBA.ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }
    
    /**
     * Looks up by name and object key rather than by repository id, yet still narrows unchecked,
     * so the returned object's type is not verified here.
     */
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx bind(org.omg.CORBA.ORB orb, String name, byte key[], String host, com.inprise.vbroker.CORBA.BindOptions options)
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
     * The instance form of write; any value not of the interface type, null included, is rejected
     * with BAD_PARAM instead of being written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object obj)
    {
        if(!(obj instanceof com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx))
        {
            throw new BAD_PARAM();
        } else
        {
            write(ostream, (com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx)obj);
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
    
    /**
     * ORB.init() with no arguments gives the singleton ORB; it is used here only to build the
     * TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx read(org.omg.CORBA.portable.InputStream istream)
    {
        // The interface class is passed to read_Object as a class hint, and the result is narrowed
        // unchecked, so no remote type check happens while unmarshalling.
        return narrow(istream.read_Object(com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx.class), true);
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }
    
    public static void insert(Any any, com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx value)
    {
        // Tags the Any with this interface's TypeCode from type(), which extract expects when
        // reading it back.
        any.insert_Object((org.omg.CORBA.Object)value, type());
    }
    
    public static com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx extract(Any any)
    {
        // Uses the checked narrow, unlike read, so an Any holding a reference of another remote
        // type yields BAD_PARAM.
        return narrow(any.extract_Object());
    }
    
    public static TypeCode type()
    {
        // Double-checked lazy init under the TypeCode class lock; the field is volatile, so
        // a thread that passes the first test sees it fully built.
        if(_type == null)
            synchronized(org.omg.CORBA.TypeCode.class)
            {
                if(_type == null)
                    _type = _orb().create_interface_tc(id(), "SFOApplicationSFSBProxyHomeEx");
            }
        return _type;
    }
    
    public static String id()
    {
        // The repository id equals the first entry of __ids in SFOApplicationSFSBProxyHomeExPOA,
        // so the checked narrow accepts references to that servant.
        return "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx:0000000000000000";
    }
    
    /**
     * Null until the first type() call; after that it is never reassigned.
     */
    private static volatile TypeCode _type;
    private static boolean _initializing;
    
    /**
     * An instance is needed only for read_Object, write_Object, get_id and get_type, which
     * delegate to the static methods.
     */
    public SFOApplicationSFSBProxyHomeExHelper()
    {
    }
}
