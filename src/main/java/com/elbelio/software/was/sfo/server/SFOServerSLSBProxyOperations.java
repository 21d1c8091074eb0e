/*
 * Operation set of the SFOServerSLSBProxy remote object on top of the EJBObject operations: seven
 * operations, each taking a String key, an int version, a lockId and an extendedId.
 * createAndLockGSession, createGSession and unlockAndUpdateGSession also send a byte[] payload,
 * and lockGSession and getAndLockGSession return one. SFOServerSLSBProxyPOA turns every declared
 * exception other than RemoteException into a typed exception reply. It wraps RemoteException and
 * any other failure as an UnknownException.
 */
package com.elbelio.software.was.sfo.server;

import com.inprise.ejb.javax.ejb.EJBObjectOperations;

public interface SFOServerSLSBProxyOperations  extends EJBObjectOperations
{
  /**
   * Parameter order here is also the order in which SFOServerSLSBProxyPOA unmarshals the
   * arguments, with data last.
   */
  void createAndLockGSession (String key, int version, String lockId, String extendedId, byte[] data) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException, com.elbelio.software.was.sfo.core.InternalSFOServerException;
  byte[] lockGSession (String key, int version, String lockId, String extendedId) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.InternalSFOServerException, com.elbelio.software.was.sfo.core.LockTimeoutException, com.elbelio.software.was.sfo.core.GSessionIdNotFoundException, com.elbelio.software.was.sfo.core.InvalidatedException;
  void unlockAndInvalidateGSession (String key, int version, String lockId, String extendedId) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.InternalSFOServerException, com.elbelio.software.was.sfo.core.GSessionIdNotFoundException, com.elbelio.software.was.sfo.core.InvalidatedException;
  void createGSession (String key, int version, String lockId, String extendedId, byte[] data) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException, com.elbelio.software.was.sfo.core.InternalSFOServerException;
  void unlockAndUpdateGSession (String key, int version, String lockId, String extendedId, byte[] data) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.InternalSFOServerException, com.elbelio.software.was.sfo.core.GSessionIdNotFoundException, com.elbelio.software.was.sfo.core.InvalidatedException;
  byte[] getAndLockGSession (String key, int version, String lockId, String extendedId) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.InternalSFOServerException, com.elbelio.software.was.sfo.core.LockTimeoutException, com.elbelio.software.was.sfo.core.GSessionIdNotFoundException, com.elbelio.software.was.sfo.core.InvalidatedException;
  void updateLastAccessedTimeLockedGSession (String key, int version, String lockId, String extendedId) throws java.rmi.RemoteException, com.elbelio.software.was.sfo.core.InternalSFOServerException, com.elbelio.software.was.sfo.core.GSessionIdNotFoundException, com.elbelio.software.was.sfo.core.InvalidatedException;
} // interface SFOServerSLSBProxyOperations
