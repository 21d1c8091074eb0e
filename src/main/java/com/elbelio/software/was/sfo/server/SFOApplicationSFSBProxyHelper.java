/*
 * CORBA helper for SFOApplicationSFSBProxy references. Generic object references are narrowed to
 * the typed interface by wrapping their delegate in a new _SFOApplicationSFSBProxy_Stub. The
 * helper also binds references through a VisiBroker ORB, marshals them to streams and Anys, and
 * builds the interface TypeCode lazily. Only narrow(Object) and extract check the remote object
 * against id(); bind and read skip that check.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.vbroker.CORBA.BindOptions;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class SFOApplicationSFSBProxyHelper
{
    private static volatile TypeCode _type;
    private static boolean _initializing;

    public static SFOApplicationSFSBProxy narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, false);
    }

    public static SFOApplicationSFSBProxy unchecked_narrow(org.omg.CORBA.Object obj)
    {
        return narrow(obj, true);
    }

    /**
     * A null input gives null, and an object already of the interface type is returned unchanged.
     * In checked mode, a remote _is_a call must confirm id() or BAD_PARAM is thrown. The returned
     * stub shares the original delegate, so its calls reach the same remote object. An input that
     * is not an ObjectImpl fails the cast.
     */
    private static SFOApplicationSFSBProxy narrow(org.omg.CORBA.Object obj, boolean unchecked)
    {
        if(obj == null)
            return null;
        if(obj instanceof SFOApplicationSFSBProxy)
            return (SFOApplicationSFSBProxy)obj;
        if(!unchecked && !obj._is_a(id()))
            throw new BAD_PARAM();
        org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
        _SFOApplicationSFSBProxy_Stub stub =  new _SFOApplicationSFSBProxy_Stub();
        stub._set_delegate(o._get_delegate());
        return stub;
    }

    public static SFOApplicationSFSBProxy bind(ORB orb)
    {
        return bind(orb, null, null, null);
    }

    public static SFOApplicationSFSBProxy bind(ORB orb, String name)
    {
        return bind(orb, name, null, null);
    }

    /**
     * Any ORB that is not a VisiBroker ORB is rejected with BAD_PARAM. The bind looks up by
     * repository id, with name, host and options optional, and it narrows without the _is_a round
     * trip.
     */
    public static SFOApplicationSFSBProxy bind(ORB orb, String name, String host, BindOptions options)
    {
        if(!(orb instanceof com.inprise.vbroker.CORBA.ORB))
            throw new BAD_PARAM();
        return narrow(((com.inprise.vbroker.CORBA.ORB)orb).bind(id(), name, host, options), true);
    }

    public static SFOApplicationSFSBProxy bind(ORB orb, String name, byte key[])
    {
        return bind(orb, name, key, null, null);
    }

    /**
     * This variant binds by name and object key rather than by repository id.
     */
    public static SFOApplicationSFSBProxy bind(ORB orb, String name, byte key[], String host, BindOptions options)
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
     * Values of any other type are rejected with BAD_PARAM and nothing is written.
     */
    public void write_Object(org.omg.CORBA.portable.OutputStream ostream, java.lang.Object value)
    {
        if(!(value instanceof SFOApplicationSFSBProxy))
        {
            throw new BAD_PARAM();
        } else
        {
            write(ostream, (SFOApplicationSFSBProxy)value);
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
     * The no-argument ORB.init() returns the singleton ORB, which is used here only to create the
     * TypeCode.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static SFOApplicationSFSBProxy read(org.omg.CORBA.portable.InputStream istream)
    {
        // The class argument is a hint for building the reference, and the result is narrowed
        // unchecked.
        return narrow(istream.read_Object(SFOApplicationSFSBProxy.class), true);
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, SFOApplicationSFSBProxy value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    public static void insert(org.omg.CORBA.Any any, SFOApplicationSFSBProxy value)
    {
        // The reference is stored with the interface TypeCode from type().
        any.insert_Object((org.omg.CORBA.Object)value, type());
    }

    public static SFOApplicationSFSBProxy extract(org.omg.CORBA.Any any)
    {
        // Extraction uses the checked narrow, so an Any holding a reference to another interface
        // raises BAD_PARAM.
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Lazy double-checked init under the TypeCode.class lock; the field is volatile.
        if(_type == null)
            synchronized(TypeCode.class)
            {
                if(_type == null)
                {
                    _type = _orb().create_interface_tc(id(), "SFOApplicationSFSBProxy");
                }
            }
        return _type;
    }

    /**
     * This repository id is used by _is_a checks, by bind and by the TypeCode. It matches the
     * second entry of the extended servant's id list.
     */
    public static String id()
    {
        return "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy:0000000000000000";
    }
}
