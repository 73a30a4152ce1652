/*
 * Holds a ServiceProtocolFragment and a Continuation. Invoke ignores its own argument and returns
 * the result of static reloadProtocol called with those stored values.
 */
package other;

import com.dordadex.match2022.fragment.other.ServiceProtocolFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

public class ServiceProtocolOtherInvoker extends Invocation {
    public ServiceProtocolOtherInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        return ServiceProtocolFragment.reloadProtocol((ServiceProtocolFragment) this.args[0], (Continuation) this.args[1]);
    }
}
