package com.elbelio.software.was.sfo.server;

/**
 * Adds nothing to the base home; the container deploys the application proxy under this type.
 */
public interface SFOApplicationSFSBProxyHomeEx extends SFOApplicationSFSBProxyHome
{
}
