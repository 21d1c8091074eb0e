/*
 * The remote interface that the application home's create hands out.
 */
package com.elbelio.software.was.sfo.server;

/**
 * The application proxy with getSFOServerInfo added.
 */
public interface SFOApplicationSFSBProxyEx extends SFOApplicationSFSBProxy
{
	/**
	 * Reports the server limits; the J2EE server info passed in is not consulted.
	 */
	public com.elbelio.software.was.sfo.core.SFOServerInfo getSFOServerInfo(com.elbelio.software.was.sfo.core.J2EEServerInfo serverInfo)
		throws java.rmi.RemoteException;
}
