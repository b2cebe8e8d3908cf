/*
 * Declares a callback that receives a Request, which is an empty interface with no members.
 */
package callback2;

public interface PermissionCallback {

    void onRequest(Request request);

    interface Request {

    }
}
