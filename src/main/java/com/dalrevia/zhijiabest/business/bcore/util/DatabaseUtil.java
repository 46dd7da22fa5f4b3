/*
 * Stores the shopping cart locally as CartListDataBean rows through LitePal. Writes and list
 * queries run asynchronously. saveCartData reports to the DatabaseSaveListener passed with each
 * call. selectDBCartList, deleteDBCart and updateDBCart report to the single DBCartListListener
 * set beforehand with setDbCartListListener. selectCartCount and clearCart run synchronously on
 * the calling thread.
 */
package com.dalrevia.zhijiabest.business.bcore.util;

import android.content.ContentValues;

import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListDataBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.CartListParaBean;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.FindMultiCallback;
import org.litepal.crud.callback.SaveCallback;
import org.litepal.crud.callback.UpdateOrDeleteCallback;

public class DatabaseUtil {

  /**
   * 打开数据库
   */
  public DatabaseUtil() {
    // Creating an instance makes LitePal open or create the database.
    LitePal.getDatabase();
  }

  public interface DatabaseSaveListener {

    void saveListener(boolean isSuccess);
  }

  /**
   * 保存到数据库，首先判断是否已经有了，有了就更新，没有就新建
   *
   * @param insertId 是否现货
   */
  public void saveCartData(int insertId, int count, int price, String title, String lowest_title,
      String smallPic, int pid, int quotation, int stock, List<CartListParaBean> para,
      DatabaseSaveListener listener) {
    // A cart line is identified by product id plus the is_spot flag, so the same product with and
    // without spot stock forms two separate rows.
    List<CartListDataBean> cartListDataBeanList = LitePal
        .select("id", "is_spot", "pid", "num")
        .where("pid = ? and is_spot = ?", String.valueOf(pid), String.valueOf(insertId))
        .find(CartListDataBean.class);

    // With no match a full row is created; with a match only num changes, so the price, titles,
    // picture and rules stored on first insert stay as they were.
    if (cartListDataBeanList.size() == 0) {
      CartListDataBean cartListDataBean = new CartListDataBean();
      cartListDataBean.setIs_spot(insertId);
      cartListDataBean.setNum(count);
      cartListDataBean.setRule(para);
      cartListDataBean.setPrice(price);
      cartListDataBean.setPtitle(title);
      cartListDataBean.setPname(lowest_title);
      cartListDataBean.setPic(smallPic);
      cartListDataBean.setPid(pid);
      cartListDataBean.setState(quotation);
      cartListDataBean.setInventory(stock);
      cartListDataBean.saveAsync().listen(new SaveCallback() {
        @Override
        public void onFinish(boolean success) {
          listener.saveListener(success);
        }
      });
    } else {
      ContentValues values = new ContentValues();
      // Adds to the first match's quantity: an existing num of 2 plus a count of 3 writes 5.
      // Success is reported when at least one row was updated.
      values.put("num", cartListDataBeanList.get(0).getNum() + count);
      LitePal.updateAsync(CartListDataBean.class, values, cartListDataBeanList.get(0).getId())
          .listen(new UpdateOrDeleteCallback() {
            @Override
            public void onFinish(int rowsAffected) {
              listener.saveListener(rowsAffected > 0);
            }
          });
    }


  }

  /**
   * Receives the results of the async list, delete and update calls; it is called without a null
   * check, so it must be set before those calls finish.
   */
  private DBCartListListener dbCartListListener;

  public void setDbCartListListener(
      DBCartListListener dbCartListListener) {
    this.dbCartListListener = dbCartListListener;
  }

  /**
   * 查询购物车所有数据
   */
  public void selectDBCartList() {
    LitePal.findAllAsync(CartListDataBean.class, true)
        .listen(new FindMultiCallback<CartListDataBean>() {
          @Override
          public void onFinish(List<CartListDataBean> cartListDataBeans) {
            dbCartListListener.selectDBCartList(cartListDataBeans);
          }
        });
  }

  /**
   * 删除购物车中某一个
   */
  public void deleteDBCart(int pid) {
    // The pid argument is passed to LitePal as the row id, and the listener gets the number of
    // deleted rows.
    LitePal.deleteAsync(CartListDataBean.class, pid).listen(new UpdateOrDeleteCallback() {
      @Override
      public void onFinish(int rowsAffected) {
        dbCartListListener.deleteDBCart(rowsAffected);
      }
    });
  }

  /**
   * 更新数量
   */
  public void updateDBCart(int pid, int count) {
    ContentValues values = new ContentValues();
    values.put("num", count);
    // Sets num to count outright instead of adding to it; the pid argument is used as the row id.
    LitePal.updateAsync(CartListDataBean.class, values, pid).listen(new UpdateOrDeleteCallback() {
      @Override
      public void onFinish(int rowsAffected) {
        dbCartListListener.updateDBCartNum(rowsAffected);
      }
    });
  }

  /**
   * 查询购物车中总共数量
   */
  public int selectCartCount() {
    // Sums quantities by starting from the row count and adding num minus one for each row: rows
    // with num 2 and 3 give 2 + 1 + 2 = 5. An empty table returns 0 before any query.
    int count = LitePal.count(CartListDataBean.class);
    if (count == 0) {
      return 0;
    }
    List<CartListDataBean> cartListDataBeans = LitePal.select("num")
        .find(CartListDataBean.class);

    for (CartListDataBean cartListDataBean : cartListDataBeans) {
      count += cartListDataBean.getNum() - 1;
    }

    return count;
  }

  /**
   * 清空购物车
   */
  public void clearCart() {
    // Deletes every cart row synchronously, with no listener notified.
    LitePal.deleteAll(CartListDataBean.class);
  }

  public interface DBCartListListener {

    void selectDBCartList(List<CartListDataBean> cartListDataBeans);

    void deleteDBCart(int deleteNum);

    void updateDBCartNum(int updateNum);
  }


}
