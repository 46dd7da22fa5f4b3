// Stand-in for the Udesk customer-service SDK (udesk.core.model): a plain stand-in. A goods or order card to send
// in the chat.
package udesk.core.model;

import java.util.List;

public class Product {

    private String imgUrl;
    private String name;
    private List<ParamsBean> params;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParams(List<ParamsBean> params) {
        this.params = params;
    }

    /** One line of the card; breakX ends the line after it. */
    public static class ParamsBean {

        private String text;
        private boolean breakX;

        public void setText(String text) {
            this.text = text;
        }

        public void setBreakX(boolean breakX) {
            this.breakX = breakX;
        }
    }
}
