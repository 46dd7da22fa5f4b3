// Stand-in for the Udesk customer-service SDK (cn.udesk): a plain stand-in. The open chat; no chat is ever open
// here, so nothing is sent.
package cn.udesk.aac;

import udesk.core.model.Product;

public class UdeskViewMode {

    public void sendProductMessage(Product product) {
    }
}
