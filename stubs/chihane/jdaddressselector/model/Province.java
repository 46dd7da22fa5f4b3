// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small working replacement written from the app's calls.
package chihane.jdaddressselector.model;

/** A province picked in the address selector. */
public class Province {
    public String name;
}
