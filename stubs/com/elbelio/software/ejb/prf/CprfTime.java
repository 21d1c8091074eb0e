// Stand-in for the EJB container's performance trace entry (the container is outside this
// project): when a traced call began.
package com.elbelio.software.ejb.prf;

public final class CprfTime {

    private final long start = System.nanoTime();

    public long elapsedMicros() {
        return (System.nanoTime() - start) / 1000;
    }
}
