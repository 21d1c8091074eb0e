/*
 * Server skeleton for SFOServerSLSBProxy: the ORB hands each incoming request to _invoke by
 * operation name, and the static _methods table turns that name into a group and an index. Group 0
 * is unmarshalled and run here, while group 1 is passed to the EJBObject skeleton. For each of its
 * own operations, the class reads the arguments from the request stream in declaration order and
 * calls the abstract Operations method on the concrete subclass. It then writes either a normal
 * reply with any result, or an exception reply with a repository id and the exception value. CORBA
 * system exceptions pass through, and everything else is wrapped as UnknownException.
 */
package com.elbelio.software.was.sfo.server;

import com.elbelio.software.was.sfo.core.GSessionIdNotFoundException;
import com.elbelio.software.was.sfo.core.InternalSFOServerException;
import com.elbelio.software.was.sfo.core.InvalidatedException;
import com.elbelio.software.was.sfo.core.LockTimeoutException;
import com.elbelio.software.was.sfo.core.OutOfMaxGSessionsException;
import com.inprise.ejb.javax.ejb.EJBObjectPOA;

import java.rmi.RemoteException;
import java.util.Dictionary;
import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.WStringValueHelper;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Subclasses supply the seven session operations and the inherited EJBObject operations; this
 * class only marshals requests to and from them.
 */
public abstract class SFOServerSLSBProxyPOA extends Servant
 implements InvokeHandler, SFOServerSLSBProxyOperations
{

  // Each entry is {group, index}: group 0 is this interface, group 1 is javax.ejb.EJBObject
  private static Dictionary _methods = new Hashtable ();
  /**
   * Filled once when the class loads; keys must match the operation names clients send, and a name
   * that is absent later yields BAD_OPERATION.
   */
  static
  {
    _methods.put ("createAndLockGSession", new int[] {0, 0});
    _methods.put ("lockGSession", new int[] {0, 1});
    _methods.put ("unlockAndInvalidateGSession", new int[] {0, 2});
    _methods.put ("createGSession", new int[] {0, 3});
    _methods.put ("unlockAndUpdateGSession", new int[] {0, 4});
    _methods.put ("getAndLockGSession", new int[] {0, 5});
    _methods.put ("updateLastAccessedTimeLockedGSession", new int[] {0, 6});
    _methods.put ("_get_handle", new int[] {1, 0});
    _methods.put ("_get_EJBHome", new int[] {1, 1});
    _methods.put ("_get_primaryKey", new int[] {1, 2});
    _methods.put ("remove", new int[] {1, 3});
    _methods.put ("isIdentical", new int[] {1, 4});
  }

  public OutputStream _invoke (String $method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    // For example, lockGSession maps to {0, 1} and runs case 1 of the static _invoke below, while
    // _get_EJBHome maps to {1, 1} and goes to the EJBObject skeleton with index 1.
    int[] __method = (int[])_methods.get ($method);
    if (__method == null)
      throw new BAD_OPERATION ();

    switch (__method[0])
    {
       case 0:
         return _invoke (this, __method[1], in, $rh);
       case 1:
         // Indexes in group 1 follow the EJBObject skeleton's own numbering, not the cases of this
         // class.
         return EJBObjectPOA._invoke (this, __method[1], in, $rh);
       default:
         throw new BAD_OPERATION ();
    }
  } // _invoke

  /**
   * Static and taking self, so the unmarshalling can serve any implementation of the operations
   * interface; method is the group 0 index from _methods, 0 to 6.
   */
  public static OutputStream _invoke (SFOServerSLSBProxyOperations self, int method,
                                InputStream in,
                                ResponseHandler $rh)
  {
    OutputStream out = null;
    try {
    // Every case reads, calls and replies in that order: the reply stream is created only after
    // the call returns, so a checked exception thrown by the call can still get an exception reply
    // instead.
    switch (method)
    {
       case 0: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/createAndLockGSession
       {
         try {
           // Arguments must be read in the exact order and encoding the client wrote them:
           // wide-string values for key, lockId and extendedId, a 32-bit CORBA long for version,
           // then the byte array as a value type. Reading them out of order would misparse every
           // following field.
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           // The cast to the CORBA 2.3 stream is needed because read_value with a class argument
           // exists only on that stream type.
           byte data[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value (byte[].class);
           self.createAndLockGSession (key, version, lockId, extendedId, data);
           // No result, so the empty reply alone tells the caller the call succeeded.
           out = $rh.createReply();
         } catch (RemoteException ex) {
           // A rethrown RemoteException is not a CORBA SystemException, so the outer catch wraps
           // it. For example, a RemoteException from createAndLockGSession leaves this method as
           // an UnknownException, and no reply stream is returned.
           throw ex;
         } catch (OutOfMaxGSessionsException e) {
           // The repository id string is written before the exception value, so the client can
           // choose the matching exception type before reading the value.
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/OutOfMaxGSessionsEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 1: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/lockGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           // The returned array is marshalled only after createReply, because no reply stream
           // exists until then.
           byte $result[] = self.lockGSession (key, version, lockId, extendedId);
           out = $rh.createReply();
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
         } catch (RemoteException ex) {
           throw ex;
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (LockTimeoutException e) {
           // LockTimeoutException is declared only by lockGSession and getAndLockGSession, so only
           // cases 1 and 5 can send this reply.
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/LockTimeoutEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (GSessionIdNotFoundException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InvalidatedException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 2: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/unlockAndInvalidateGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           self.unlockAndInvalidateGSession (key, version, lockId, extendedId);
           out = $rh.createReply();
         } catch (RemoteException ex) {
           throw ex;
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (GSessionIdNotFoundException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InvalidatedException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 3: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/createGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           byte data[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value (byte[].class);
           // createGSession reads the same arguments and maps the same exceptions as case 0; only
           // the operation called differs.
           self.createGSession (key, version, lockId, extendedId, data);
           out = $rh.createReply();
         } catch (RemoteException ex) {
           throw ex;
         } catch (OutOfMaxGSessionsException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/OutOfMaxGSessionsEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 4: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/unlockAndUpdateGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           byte data[] = (byte[])((org.omg.CORBA_2_3.portable.InputStream)in).read_value (byte[].class);
           self.unlockAndUpdateGSession (key, version, lockId, extendedId, data);
           out = $rh.createReply();
         } catch (RemoteException ex) {
           throw ex;
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (GSessionIdNotFoundException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InvalidatedException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 5: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/getAndLockGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           byte $result[] = self.getAndLockGSession (key, version, lockId, extendedId);
           out = $rh.createReply();
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value($result);
         } catch (RemoteException ex) {
           throw ex;
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (LockTimeoutException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/LockTimeoutEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (GSessionIdNotFoundException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InvalidatedException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       case 6: // com/elbelio/software/was/sfo/server/SFOServerSLSBProxy/updateLastAccessedTimeLockedGSession
       {
         try {
           String key = WStringValueHelper.read (in);
           int version = in.read_long ();
           String lockId = WStringValueHelper.read (in);
           String extendedId = WStringValueHelper.read (in);
           self.updateLastAccessedTimeLockedGSession (key, version, lockId, extendedId);
           out = $rh.createReply();
         } catch (RemoteException ex) {
           throw ex;
         } catch (InternalSFOServerException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InternalSFOServerEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (GSessionIdNotFoundException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/GSessionIdNotFoundEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         } catch (InvalidatedException e) {
           out = $rh.createExceptionReply ();
           out.write_string ("IDL:com/elbelio/software/was/sfo/core/InvalidatedEx:1.0");
           ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(e);
         }
         break;
       }

       default:
         // An index outside 0 to 6 raises BAD_OPERATION, a SystemException that the catch below
         // passes through unchanged.
         throw new BAD_OPERATION ();
    }

    // out holds either the normal or the exception reply; each case assigns it or throws.
    return out;
    } catch (SystemException ex) {
      // System exceptions, including BAD_OPERATION and marshalling errors from the reads above,
      // reach the ORB as they are.
      throw ex;
    } catch (Throwable ex) {
      // Any other Throwable, such as a RuntimeException from the implementation or a rethrown
      // RemoteException, is wrapped so the ORB reports it as an unknown exception.
      throw new UnknownException (ex);
    }
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "RMI:com.elbelio.software.was.sfo.server.SFOServerSLSBProxy:0000000000000000", 
    "RMI:javax.ejb.EJBObject:0000000000000000"};

  /**
   * The same two ids are returned for every POA and object id: this interface first, then
   * javax.ejb.EJBObject.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return __ids;
  }

  /**
   * Narrows the servant's own object reference to the typed proxy through
   * SFOServerSLSBProxyHelper.
   */
  public SFOServerSLSBProxy _this() 
  {
    return SFOServerSLSBProxyHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this() but obtains the reference with the given ORB.
   */
  public SFOServerSLSBProxy _this(ORB orb) 
  {
    return SFOServerSLSBProxyHelper.narrow(
    super._this_object(orb));
  }


} // class SFOServerSLSBProxyPOA
