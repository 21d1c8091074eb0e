/*
 * Adds no operations; the Ex interface offers exactly the inherited home operations.
 */
package com.elbelio.software.was.sfo.server;

public interface SFOApplicationSFSBProxyHomeExOperations extends com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeOperations
{
}
