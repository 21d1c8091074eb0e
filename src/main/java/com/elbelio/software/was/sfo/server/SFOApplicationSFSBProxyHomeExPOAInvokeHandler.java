/*
 * A concrete servant for the Ex home that forwards each operation to the InvocationTarget held in
 * _target. create goes through the static create in SFOApplicationSFSBProxyHomePOAInvokeHandler.
 * The four EJBHome operations go through EJBHomePOAInvokeHandler, each given the same target.
 * target(InvocationTarget) swaps the target after construction, and later calls use the new one.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBHomePOAInvokeHandler;
import com.inprise.vbroker.rmi.CORBA.InvocationTarget;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class SFOApplicationSFSBProxyHomeExPOAInvokeHandler extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeExPOA
{

    public SFOApplicationSFSBProxyHomeExPOAInvokeHandler(InvocationTarget target)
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
            // The Ex interface declares no methods of its own, so its reflected-method table is
            // empty; create relies on the base handler's table instead.
            _MethodPtrs = new Method[0];
        }
        catch(Exception exception)
        {
            // Runs during class initialization, so a failure here becomes an Error that keeps only
            // the message.
            throw new Error(exception.getMessage());
        }
    }
    
    public SFOApplicationSFSBProxyEx create()
        throws RemoteException, CreateException
    {
        // Passes this servant's current _target, so CreateException and RemoteException from the
        // target reach the skeleton unchanged.
        return SFOApplicationSFSBProxyHomePOAInvokeHandler.create(_target);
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
    
    private InvocationTarget _target;
    private static Method[] _MethodPtrs;
    
    static 
    {
        initMethodPointers();
    }
}
