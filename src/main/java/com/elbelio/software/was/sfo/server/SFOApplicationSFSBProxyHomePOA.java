/*
 * A skeleton base for the home that maps each operation name to a level and an index. It
 * dispatches create itself and hands the EJBHome operations to EJBHomePOA. For create it calls the
 * servant and writes the returned reference into a normal reply; a CreateException becomes an
 * exception reply. CORBA system exceptions pass through unchanged, and any other throwable,
 * including a RemoteException from create, is wrapped in UnknownException. The static _invoke is
 * also reused by the Ex skeleton.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.ejb.CreateException;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;

public abstract class SFOApplicationSFSBProxyHomePOA extends org.omg.PortableServer.Servant
    implements InvokeHandler, SFOApplicationSFSBProxyHomeOperations
{

    public SFOApplicationSFSBProxyHome _this()
    {
        return SFOApplicationSFSBProxyHomeHelper.narrow(super._this_object());
    }
    
    public SFOApplicationSFSBProxyHome _this(org.omg.CORBA.ORB orb)
    {
        return SFOApplicationSFSBProxyHomeHelper.narrow(super._this_object(orb));
    }
    
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
    {
        // Unknown names fail with BAD_OPERATION before any argument is read.
        int methodPtr[] = (int[])_methods.get(method);
        if(methodPtr == null)
            throw new BAD_OPERATION();
        switch(methodPtr[0])
        {
        case 0:
            return SFOApplicationSFSBProxyHomePOA._invoke(this, methodPtr[1], input, handler);

        case 1:
            return EJBHomePOA._invoke(this, methodPtr[1], input, handler);
            
        default:
            throw new BAD_OPERATION();
        }
    }

    /**
     * Also called by SFOApplicationSFSBProxyHomeExPOA, with that subclass as servant. Command 0 is
     * create; any other value gives BAD_OPERATION, which as a SystemException is rethrown
     * unchanged.
     */
    public static OutputStream _invoke(SFOApplicationSFSBProxyHomeOperations servant, int command, InputStream in, ResponseHandler handler)
    {
        try{
            OutputStream out;
            switch(command)
            {
            case 0:
                try
                {
                SFOApplicationSFSBProxyEx result = servant.create();
                // The reply stream is created only after create returns, so a failing servant
                // leaves no half-written normal reply.
                out = handler.createReply();
                out.write_Object((org.omg.CORBA.Object)result);
                }
                catch(RemoteException remoteexception)
                {
                    // Goes to the outer handler; RemoteException is not a CORBA SystemException,
                    // so it ends up wrapped in UnknownException.
                    throw remoteexception;
                }
                catch(CreateException createexception)
                {
                    out = handler.createExceptionReply();
                    // The exception reply holds a fixed id string followed by the exception
                    // written as a value type. The cast requires the reply stream to be an
                    // org.omg.CORBA_2_3 OutputStream.
                    out.write_string("IDL:javax/ejb/CreateEx:1.0");
                    ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(createexception);
                }
                break;

            default: throw new BAD_OPERATION();
            }
            return out;
        }catch(SystemException systemexception)
        {
            throw systemexception;
        }catch (Throwable throwable){
            throw new UnknownException(throwable);
        }
    }

    public String[] _all_interfaces(POA poa, byte objectId[])
    {
        return __ids;
    }
    
    /**
     * Lists this interface, then EJBHome; the Ex skeleton's list puts its own id in front of these
     * two.
     */
    private static String __ids[] = {
        "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"
    };

    private static Dictionary _methods = new Hashtable();
    static 
    {
        // Level 0 is this class's static _invoke, where index 0 is create; the EJBHome operations
        // use level 1 with indexes 0 to 3 in EJBHomePOA.
        _methods.put("create", new int[] {
            0, 0
        });
        _methods.put("_get_EJBMetaData", new int[] {
            1, 0
        });
        _methods.put("_get_homeHandle", new int[] {
            1, 1
        });
        _methods.put("remove__java_lang_Object", new int[] {
            1, 2
        });
        _methods.put("remove__javax_ejb_Handle", new int[] {
            1, 3
        });
    }
    
    public SFOApplicationSFSBProxyHomePOA()
    {
    }
}
