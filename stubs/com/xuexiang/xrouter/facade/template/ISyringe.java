// Stand-in for com.xuexiang.xrouter.facade.template.ISyringe (XRouter).
package com.xuexiang.xrouter.facade.template;

/**
 * Fills a target's fields from its arguments; the *$$XRouter$$AutoWired classes implement it.
 */
public interface ISyringe {
    void inject(Object target);
}
