/*
 * CORBA helper for SFOApplicationSFSBProxyEx references. Generic object references become typed
 * ones by wrapping their delegate in a new _SFOApplicationSFSBProxyEx_Stub. The helper also
 * obtains references through a VisiBroker ORB's bind, marshals them to streams and Anys, and
 * builds the interface TypeCode lazily. Only narrow(Object) and extract ask the remote object
 * whether it supports id(); bind and read narrow without that check.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyExHelper
{
    private static volatile TypeCode _type;
    private static boolean _initializing;

    public static SFOApplicationSFSBProxyEx narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static SFOApplicationSFSBProxyEx unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * A null input gives null, and an object already of the interface type is returned as is.
     * Otherwise, in checked mode, a remote _is_a call must confirm id() or BAD_PARAM is thrown.
     * The new stub shares the original delegate, so its calls reach the same remote object. An
     * input that is not an ObjectImpl fails the cast with ClassCastException.
     */
    private static SFOApplicationSFSBProxyEx narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof SFOApplicationSFSBProxyEx)
            return (SFOApplicationSFSBProxyEx)obj;
        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
        _SFOApplicationSFSBProxyEx_Stub stub =  new _SFOApplicationSFSBProxyEx_Stub();
        stub._set_delegate(o._get_delegate());
        return stub;
    }

    public static SFOApplicationSFSBProxyEx bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static SFOApplicationSFSBProxyEx bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Any ORB that is not a VisiBroker ORB is rejected with BAD_PARAM. The bind looks up by
     * repository id, with name, host and options optional (null in the shorter overloads), and the
     * result is narrowed without the _is_a round trip.
     */
    public static SFOApplicationSFSBProxyEx bind(ORB orb, String name, String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static SFOApplicationSFSBProxyEx bind(ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }

    /**
     * This variant binds by name and object key instead of by repository id, and it has the same
     * VisiBroker-only rule.
     */
    public static SFOApplicationSFSBProxyEx bind(ORB orb, String name, byte key[], String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(name, key, host, options), true);
    }

    public java.lang.Object read_Object(org.omg.CORBA.portable.InputStream istream)
    {
        return read(istream);
    }

    /**
     * Values of any other type are rejected with BAD_PARAM before anything is written to the
     * stream.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
    {
        if(!(value instanceof SFOApplicationSFSBProxyEx))
        {
            throw new BAD_PARAM();
        } else
        {
            write(ostream, (SFOApplicationSFSBProxyEx)value);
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
     * The no-argument ORB.init() returns the singleton ORB, which type() uses only to build the
     * TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static SFOApplicationSFSBProxyEx read(org.omg.CORBA.portable.InputStream istream)
    {
        // The class argument is a hint for building the reference, and the result is narrowed
        // unchecked.
        return narrow(istream.read_Object(SFOApplicationSFSBProxyEx.class), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, SFOApplicationSFSBProxyEx value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(org.omg.CORBA.Any any, SFOApplicationSFSBProxyEx value)
    {
        // The reference is stored together with the interface TypeCode from type(), so extractors
        // can check its type.
        any.insert_Object((org.omg.CORBA.Object)value, type());
    }

    public static SFOApplicationSFSBProxyEx extract(org.omg.CORBA.Any any)
    {
        // Extraction uses the checked narrow, so an Any holding a reference to an unrelated
        // interface raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Double-checked lazy initialisation, locked on TypeCode.class. The field is volatile,
        // so no other thread sees it before it is fully set.
        if(_type == null)
            synchronized(TypeCode.class)
            {
                if(_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "SFOApplicationSFSBProxyEx");
                }
            }
        return _type;
    }

    /**
     * This repository id is used by _is_a checks, by bind and by the TypeCode. It matches the
     * first entry of the servant's id list.
     */
    public static String id()
    {
        return "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx:0000000000000000";
    }
}
