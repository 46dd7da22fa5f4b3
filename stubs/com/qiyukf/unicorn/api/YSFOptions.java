// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn): a plain stand-in. Its options; the app only
// keeps a reference to them.
package com.qiyukf.unicorn.api;

public class YSFOptions {
}
