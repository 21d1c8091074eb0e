/*
 * Client stub for the extended home interface that adds only type information; its operations come
 * from the inherited home stub.
 */
package com.elbelio.software.was.sfo.server;

public class _SFOApplicationSFSBProxyHomeEx_Stub extends
        _SFOApplicationSFSBProxyHome_Stub implements SFOApplicationSFSBProxyHomeEx,
        SFOApplicationSFSBProxyHomeExOperations {

    public static final Class _opsClass = SFOApplicationSFSBProxyHomeExOperations.class;

    /**
     * Most derived interface first, then the base home and EJBHome.
     */
    private static String __ids[] = {
            "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHomeEx:0000000000000000",
            "RMI:com.elbelio.software.was.sfo.server.SFOApplicationSFSBProxyHome:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000" };

    public String[] _ids() {
        return __ids;
    }
}
