/*
 * A concrete home servant that forwards each call to an InvocationTarget. create looks up
 * SFOApplicationSFSBProxyHome.create once by reflection, then invokes that Method through the
 * target. It unwraps InvocationTargetException so that a CreateException or RemoteException from
 * the target reaches the skeleton unchanged; other causes become CORBA UNKNOWN. The EJBHome
 * operations go to EJBHomePOAInvokeHandler with the same target, and the static create is shared
 * with the Ex handler.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

import org.omg.CORBA.UNKNOWN;

public class SFOApplicationSFSBProxyHomePOAInvokeHandler extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomePOA
{

    public SFOApplicationSFSBProxyHomePOAInvokeHandler(InvocationTarget target)
    {
        _target = target;
    }
    
    public InvocationTarget target()
    {
        return _target;
    }
    
    public void target(InvocationTarget target)
    {
        _target = target;
    }
    
    private static void initMethodPointers()
    {
        try
        {
            // Index 0 is the no-argument create, resolved during class initialization. If the
            // lookup fails, class initialization throws an Error with only the message, and later
            // uses of this class fail too.
            _MethodPtrs = (new Method[] {
                SFOApplicationSFSBProxyHome.class.getDeclaredMethod("create", new Class[0])
            });
        }
        catch(Exception exception)
        {
            throw new Error(exception.getMessage());
        }
    }
    
    public static SFOApplicationSFSBProxyEx create(InvocationTarget target)
        throws RemoteException, CreateException
    {
        // create takes no parameters, so an empty argument array is passed.
        Object _arguments[] = new Object[0];
        try
        {
            // The cast expects the target to return an SFOApplicationSFSBProxyEx; exceptions other
            // than InvocationTargetException are not caught here.
            return (SFOApplicationSFSBProxyEx)target.invoke(_MethodPtrs[0], _arguments);
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            Throwable throwable = invocationtargetexception.getTargetException();
            if(throwable instanceof CreateException)
                throw (CreateException)throwable;
            // Causes are checked as CreateException, then RemoteException. Any other cause is
            // reported as UNKNOWN carrying just its message, so the original throwable and its
            // stack are dropped.
            if(throwable instanceof RemoteException)
                throw (RemoteException)throwable;
            else
                throw new UNKNOWN(throwable.getMessage());
        }
    }

    public EJBMetaData getEJBMetaData()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getEJBMetaData(_target);
    }
    
    public HomeHandle getHomeHandle()
        throws RemoteException
    {
        return EJBHomePOAInvokeHandler.getHomeHandle(_target);
    }

    public void remove(Object obj)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, obj);
    }
    
    public void remove(Handle handle)
        throws RemoteException, RemoveException
    {
        EJBHomePOAInvokeHandler.remove(_target, handle);
    }
    
    /**
     * The instance form uses this servant's current _target.
     */
    public SFOApplicationSFSBProxyEx create()
        throws RemoteException, CreateException
    {
        return create(_target);
    }
    
    private InvocationTarget _target;
    private static Method[] _MethodPtrs;
    
    static 
    {
        initMethodPointers();
    }
}
