/*
 * Declares the single operation the extended interface adds to SFOApplicationSFSBProxyOperations:
 * getting SFOServerInfo for given J2EEServerInfo.
 */
package com.elbelio.software.was.sfo.server;

public interface SFOApplicationSFSBProxyExOperations 
	extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyOperations
{
	public com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
		throws java.rmi.RemoteException;
}
