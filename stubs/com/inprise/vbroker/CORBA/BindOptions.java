// Stand-in for the ORB's bind options (not served by any registry). The Helpers only hand it on;
// no member is called.
package com.inprise.vbroker.CORBA;

public class BindOptions {
}
