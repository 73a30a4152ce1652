// Stand-in for com.xuexiang.xrouter.facade.template.ISyringe (XRouter), under the name this app uses.
package injection;

/**
 * Fills a target's fields from its arguments; the *$$XRouter$$AutoWired classes implement it.
 */
public interface ISyringe {
    void inject(Object target);
}
