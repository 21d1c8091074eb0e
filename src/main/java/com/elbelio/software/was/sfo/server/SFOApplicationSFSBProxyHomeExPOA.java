/*
 * A server-side skeleton base that routes incoming requests, by operation name, to the code that
 * unmarshals them. A static table maps each wire name to a pair: the interface level that handles
 * it and the index within that level. _invoke looks up the pair and passes the request to the
 * matching level, either SFOApplicationSFSBProxyHomePOA or EJBHomePOA. A concrete subclass
 * supplies the operations themselves.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class SFOApplicationSFSBProxyHomeExPOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, SFOApplicationSFSBProxyHomeExOperations
{

    public SFOApplicationSFSBProxyHomeEx _this()
    {
        return SFOApplicationSFSBProxyHomeExHelper.narrow(super._this_object());
    }
    
    public SFOApplicationSFSBProxyHomeEx _this(org.omg.CORBA.ORB orb)
    {
        return SFOApplicationSFSBProxyHomeExHelper.narrow(super._this_object(orb));
    }
    
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
    {
        // A name absent from the table fails with BAD_OPERATION before any argument is read from
        // the input.
        int methodPtr[] = (int[])_methods.get(method);
        if(methodPtr == null)
            throw new BAD_OPERATION();
        switch(methodPtr[0])
        {
        // Level 0 is this interface's own operations, of which there are none, so no table entry
        // uses it.
        case 0:
            return SFOApplicationSFSBProxyHomeExPOA._invoke(this, methodPtr[1], input, handler);

        case 1:
            return SFOApplicationSFSBProxyHomePOA._invoke(this, methodPtr[1], input, handler);
            
        case 2:
            return EJBHomePOA._invoke(this, methodPtr[1], input, handler);
        
        default:
            throw new BAD_OPERATION();
        }
    }

    /**
     * Has no cases, so it returns null for any command.
     */
    public static OutputStream _invoke(SFOApplicationSFSBProxyHomeExOperations servant, int command, InputStream in, ResponseHandler handler)
    {
        switch(command)
        {
        default:
            return null;
        }
    }
    
    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }
    
    /**
     * Repository ids this servant claims, most derived first. _all_interfaces returns them for any
     * POA and object id, and they answer _is_a checks against this servant.
     */
    private static String __ids[] = {
        "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx:0000000000000000", "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };
    private static Dictionary _methods = new Hashtable();

    static 
    {
        // create maps to level 1 index 0, the create case in SFOApplicationSFSBProxyHomePOA's
        // static _invoke; the four EJBHome operations go to level 2 with indexes 0 to 3.
        _methods.put("create", new int[] {
            1, 0
        });
        _methods.put("_get_EJBMetaData", new int[] {
            2, 0
        });
        _methods.put("_get_homeHandle", new int[] {
            2, 1
        });
        _methods.put("remove__java_lang_Object", new int[] {
            2, 2
        });
        _methods.put("remove__javax_ejb_Handle", new int[] {
            2, 3
        });
    }
    
    public SFOApplicationSFSBProxyHomeExPOA()
    {
    }
}
