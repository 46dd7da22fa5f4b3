// Stand-in for the Udesk customer-service SDK (cn.udesk): a plain stand-in. A navigation button of the chat.
package cn.udesk.model;

public class NavigationMode {

    private final String name;
    private final int id;

    public NavigationMode(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
