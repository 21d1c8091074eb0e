/*
 * Abstract CORBA skeleton for SFOApplicationSFSBProxyEx servants. _invoke looks up the operation
 * name in _methods, which gives a pair {interface group, index within that group}. Group 0 is
 * decoded here, group 1 by SFOApplicationSFSBProxyPOA and group 2 by EJBObjectPOA. A subclass
 * supplies the operation bodies.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.J2EEServerInfo;
import com.elbelio.software.was.sfo.core.SFOServerInfo;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;

public abstract class SFOApplicationSFSBProxyExPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, SFOApplicationSFSBProxyExOperations
{
    public SFOApplicationSFSBProxyEx _this()
    {
        return SFOApplicationSFSBProxyExHelper.narrow(super._this_object());
    }

    public SFOApplicationSFSBProxyEx _this(ORB orb)
    {
        return SFOApplicationSFSBProxyExHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte objectId[])
    {
        return __ids;
    }

    /**
     * For example, "stop" maps to {1, 1}, so SFOApplicationSFSBProxyPOA._invoke receives index 1.
     * Names missing from the table, and any group other than 0 to 2, raise BAD_OPERATION.
     */
    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
    {
        int method_info[] = (int[])_methods.get(method);
        if(method_info == null)
            throw new BAD_OPERATION();
        switch(method_info[0])
        {
        case 0:
            return _invoke(this, method_info[1], input, handler);

        case 1:
            return SFOApplicationSFSBProxyPOA._invoke(this, method_info[1], input, handler);

        case 2:
            return EJBObjectPOA._invoke(this, method_info[1], input, handler);
        }
        throw new BAD_OPERATION();
    }

    /**
     * Index 0 unmarshals a J2EEServerInfo value, calls getSFOServerInfo on the target and writes
     * the result as a value into the reply. Any other index raises BAD_OPERATION, which passes
     * through as a SystemException. Every other throwable, including a RemoteException from the
     * target, becomes UnknownException.
     */
    public static OutputStream _invoke(SFOApplicationSFSBProxyExOperations target, int method_index, InputStream input, ResponseHandler handler)
    {
        try
        {
            switch(method_index)
            {
            case 0:
				// The casts to the CORBA 2.3 stream types are needed because read_value and
				// write_value for value types exist only there.
				J2EEServerInfo serverInfo = (J2EEServerInfo)((org.omg.CORBA_2_3.portable.InputStream)input).read_value(com.elbelio.software.was.sfo.core.J2EEServerInfo.class);



				SFOServerInfo __ret = target.getSFOServerInfo(
					serverInfo
					);

                OutputStream out = handler.createReply();
				((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(__ret);

                return out;
            }
            throw new BAD_OPERATION();
        } 
		catch(SystemException ex) 
		{
			throw ex;
		}
		catch (Throwable ex) 
		{
            throw new UnknownException(ex);
        }
    }

    /**
     * Repository ids run from the most derived interface to the base, so the id list covers all
     * three dispatch groups.
     */
    private static String __ids[] = {
		"RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyEx:0000000000000000", 
		"RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxy:0000000000000000", 
		"RMI:javax.ejb.EJBObject:0000000000000000" 
	};

    private static Dictionary _methods;

    /**
     * The "_get_" names are the IDL accessors for EJBObject attributes. Group and index pairs must
     * agree with the switch in each group's _invoke.
     */
    static 
	{
        _methods = new Hashtable();

        _methods.put("getSFOServerInfo", new int[] { 0, 0 });

        _methods.put("alive", new int[] { 1, 0 });
        _methods.put("stop", new int[] { 1, 1 });
        _methods.put("start", new int[] { 1, 2 });

        _methods.put("_get_handle", new int[] { 2, 0 });
        _methods.put("_get_EJBHome", new int[] { 2, 1 });
        _methods.put("_get_primaryKey", new int[] { 2, 2 });
        _methods.put("remove", new int[] { 2, 3 });
        _methods.put("isIdentical", new int[] { 2, 4 });
    }
}
