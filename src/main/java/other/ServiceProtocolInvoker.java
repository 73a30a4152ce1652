/*
 * Holds a ServiceProtocolFragment and a Continuation. Invoke ignores its own argument and returns
 * whatever static loadProtocol returns for the two stored values.
 */
package other;

import com.dordadex.match2022.fragment.other.ServiceProtocolFragment;

import util.boxing.Invocation;

import aspect.joinpoint.Continuation;

public class ServiceProtocolInvoker extends Invocation {
    public ServiceProtocolInvoker(Object[] arg) {
        super(arg);
    }

    // Calls the wrapped method with the captured arguments.
    @Override
    public Object invoke(Object[] arg) {
        return ServiceProtocolFragment.loadProtocol((ServiceProtocolFragment) this.args[0], (Continuation) this.args[1]);
    }
}
