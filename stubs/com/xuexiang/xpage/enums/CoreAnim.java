// Stand-in for com.xuexiang.xpage.enums.CoreAnim (XPage), only the members this app calls.
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none
}
