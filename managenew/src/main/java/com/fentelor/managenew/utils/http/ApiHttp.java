/*
 * Holds the app's HTTP endpoint addresses as static strings and builds the common request
 * parameters and their signature. Most entries are paths starting with a slash, while UPDATE and
 * the rootUrl-based entries are full URLs and UPDATENEW is built from HOST. getTimeAndMac adds
 * device fields to a caller's sorted map, and getSign reduces that same map to an uppercase MD5
 * signature, so fields added before signing are covered by it. Every field is public, static and
 * non-final, so any code can reassign it at runtime.
 */
package com.fentelor.managenew.utils.http;

import android.content.Context;

import com.fentelor.managenew.utils.Log4Trace;
import com.fentelor.managenew.utils.SM;

import java.util.Map;
import java.util.TreeMap;

public class ApiHttp {

    /**
     * Read once at class initialization from the JVM system property managenew.host, falling back
     * to the given default when that property is not set.
     */
    public static String HOST = System.getProperty("managenew.host", "https://app.example");


    public static String LOGIN = "/api/login";
    public static String LOGOUT = "/api/logout";
    public static String ModifyPasswordt = "/api/user/modifyPassword";
    public static String SCANIN = "/api/store/package/scanin";

    public static String SCANIN_NEW = "/api/store/headquarters/scanin";
    public static String SCANOUT_NEW = "/api/store/headquarters/scanout";



    /**
     * A full URL on its own host, not a path to append to HOST.
     */
    public static String UPDATE = "https://dl.example/app/guest/getSoftwareUpdateVersion";



    public static String CHECKINList = "/api/store/package/in/list";
    public static String CHECKOUTList = "/api/store/package/out/list";


    public static String PKGADD = "/api/produce/package/add";
    public static String PKGLIST = "/api/produce/package/list";
    public static String PKGDEL = "/api/produce/package/delete";


    public static String SNADD = "/api/produce/package/item/add";
    public static String SNLIST = "/api/produce/package/item/list";
    public static String SNDEL = "/api/produce/package/item/delete";

    public static String PRODUCE = "/api/produce/line/view";

    public static String CUSTOMERList = "/api/merchant/customer/list";
    public static String ADDSAVEcustomer = "/api/merchant/customer/addSave";
    public static String DELETEcustomer = "/api/merchant/customer/delete";


    public static String ListBank = "/api/merchant/bank/list";
    public static String ADDSAVEBank = "/api/merchant/bank/addSave";
    public static String EDITSAVEBank = "/api/merchant/bank/editSave";
    public static String DELETEBank = "/api/merchant/bank/delete";
    public static String EDITBank = "/api/merchant/bank/edit";


    public static String ListAddress = "/api/merchant/customer/address/list";
    public static String ADDSAVEAddress = "/api/merchant/customer/address/addSave";
    public static String EDITSAVEAddress = "/api/merchant/customer/address/editSave";
    public static String DELETEAddress = "/api/merchant/customer/address/delete";
    public static String EDITAddress = "/api/merchant/customer/address/edit";

    public static String DEPOSITList = "/api/deposit/list";
    public static String ADDSAVEdeposit = "/api/deposit/addSave";
    public static String DepositDetails = "/api/deposit/view";
    public static String DepositRecordlist = "/api/deposit/recordlist";

    public static String GOLDCOINList = "/api/goldcoin/list";
    public static String ADDSAVEgoldcoin = "/api/goldcoin/addsave";
    public static String GoldcoinDetails = "/api/goldcoin/view";
    public static String GoldcoinRecordlist = "/api/goldcoin/recordlist";


    public static String ListProduct = "/api/order/product/list";
    public static String ListOrder = "/api/order/list";
    public static String addOrder = "/api/order/addOrder";
    public static String saveOrder = "/api/order/addSave";

    public static String ListProductSale = "/api/order/sale/product/list";
    public static String ListSaleOrder = "/api/order/sale/list";
    public static String addOrderSale = "/api/order/sale/addOrder";


    public static String MyDetails = "/api/merchant/view";

    public static String MyAddressList = "/api/merchant/address/list";
    public static String MyAddressAdd = "/api/merchant/address/addSave";
    public static String MyAddressEditeSave = "/api/merchant/address/editSave";
    public static String MyAddressDelete = "/api/merchant/address/delete";
    public static String MyAddressEdit = "/api/merchant/address/edit";
    public static String addSaveAddress = "/api/merchant/address/addSave";
    public static String MyUserInfo = "/api/merchant/userView";
    public static String MyUserInfoSave = "/api/merchant/userView/editSave";

    public static String OrderPay = "/api/order/pay";

    public static String OrderViewDetails = "/api/order/orderView";
    public static String OrderViewDetailsSale = "/api/order/sale/orderView";



    /**
     * Concatenated when the class initializes, so reassigning HOST afterwards does not change this
     * value.
     */
    public static String UPDATENEW = HOST + "/api/version/latest";


    /**
     * Base for the next three URLs, which are built once at class load; changing rootUrl later
     * leaves them unchanged.
     */
    static String rootUrl = "http://api.poscom.cn/apisc/";

    public static String SENDMSG = rootUrl + "sendMsg";

    public static String GETSTATUS = rootUrl + "getStatus";

    public static String LISTDEVICE = rootUrl + "listDevice";


    /**
     * Writes the current stamp, the fixed type android and the app version code into the given
     * map, overwriting any existing entries for those keys, and returns that same map rather than
     * a copy.
     */
    public static TreeMap<String, String> getTimeAndMac(Context context, TreeMap<String, String> treeMap) {
        treeMap.put("device_time", SM.getStamp());
        treeMap.put("device_type", "android");
        treeMap.put("device_version", SM.getVersionCode(context) + "");
        return treeMap;
    }


    /**
     * A TreeMap iterates keys in ascending order, so the concatenation is deterministic, e.g.
     * {b=2, a=x, sign=old} gives "axb2", which is uppercased to "AXB2" before hashing.
     */
    public static String getSign(TreeMap<String, String> treeMap) {

        StringBuilder s = new StringBuilder();

        // 遍历输出map每一对键值
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            // Leaves out the sign entry so an existing signature never feeds into a new one, and
            // skips empty keys or values; every value must be non-null because equals is called on
            // it.
            if (!entry.getKey().equals("sign") && !entry.getKey().equals("") && !entry.getValue().equals("")) {
                s.append(entry.getKey());
                s.append(entry.getValue());
            }
        }
        Log4Trace.e(s.toString());
        // The input is uppercased before hashing and the digest after, so the case of keys and
        // values never changes the signature.
        return SM.getMD5(s.toString().toUpperCase()).toUpperCase();
    }

}
