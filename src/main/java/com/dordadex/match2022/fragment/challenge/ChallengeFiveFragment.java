/*
 * Shows the fifth challenge page's paged list, fetched with Retrofit and RxJava over a TLS client
 * that also presents its own key. onCreate builds an OkHttp client that trusts one certificate
 * built from an embedded string, takes its client key from an asset key store, and checks host
 * names against part of the server certificate's subject. initViews then builds Retrofit on that
 * client, so onCreate has to run first. Refresh and load-more call fetchApp5 with the page number,
 * move results to the main thread and update the adapter, sharing the page field: refresh restarts
 * at 1 and a failed request restores the previous value.
 */
package com.dordadex.match2022.fragment.challenge;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.dordadex.challenge.databinding.FragmentChallengePageBinding;
import com.dordadex.match2022.adapter.RefreshHeadViewAdapter;
import com.dordadex.match2022.core.BaseFragment;

import app.api.FormApi;
import app.bean.StatusListResponse;
import app.bean.ValueBean;
import app.convert.LongFormatter;
import okhttp3.OkHttpClient;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Page(name = "第五题")
public class ChallengeFiveFragment extends BaseFragment<FragmentChallengePageBinding> {

    public RefreshHeadViewAdapter adapter;
    public int page;
    /**
     * Read by initViews when Retrofit is built, so it must be assigned before then.
     */
    public OkHttpClient client;
    public Retrofit retrofit;
    public static final String VALUE = LongFormatter.formatLong(-276597494848049L);

    /**
     * Requests the next page and appends its rows. An empty page ends paging, and an error gives
     * the page back and stops the loading indicator.
     */
    private void loadMore(RefreshLayout refreshLayout) {
        // Incremented first so the request asks for the page after the last one shown; onError
        // undoes it, so with page 2 shown a failed load leaves it at 2.
        page++;
        // Work runs on the io scheduler and results on the main thread, so the adapter and the
        // refresh layout are only touched from the UI thread.
        retrofit.create(FormApi.class)
            .fetchApp5(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<StatusListResponse>() {
                @Override
                public void onNext(@NonNull StatusListResponse statusListResponse) {
                    // A zero-length page means the server has no more rows; the empty list is
                    // still passed to loadMore and finishLoadMore still runs.
                    if (statusListResponse.getData().size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.loadMore(statusListResponse.getData());
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    page--;
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }
            });
    }

    @Override
    public void initArgs() {
        super.initArgs();
    }

    @Override
    public void initViews() {
        WidgetUtils.initRecyclerView(binding.recyclerView);
        adapter = new RefreshHeadViewAdapter(5);
        binding.recyclerView.setAdapter(adapter);
        // Every fetchApp5 call in this class goes through this instance, so its base URL, its Gson
        // conversion of StatusListResponse and the TLS client apply to both refresh and load-more.
        retrofit = new Retrofit.Builder()
            .baseUrl(LongFormatter.formatLong(-277297574517297L))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build();
    }

    @Override
    public void initListeners() {
        binding.refreshLayout
            .setOnRefreshListener(refreshLayout -> {
                // Saved so a failed refresh puts the counter back instead of leaving it at 1.
                int previousPage = page;
                page = 1;
                retrofit.create(FormApi.class)
                    .fetchApp5(page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<StatusListResponse>() {
                        @Override
                        public void onNext(@NonNull StatusListResponse statusListResponse) {
                            List<ValueBean> values = new ArrayList<>();
                            // The head item comes before the server rows, and refresh replaces the
                            // whole list.
                            values.add(new ValueBean(LongFormatter.formatLong(-271495073700401L)));
                            values.addAll(statusListResponse.getData());
                            adapter.refresh(values);
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // The rows shown stay, and so does the page they reach.
                            page = previousPage;
                            refreshLayout.finishRefresh();
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }
                    });
            });
        binding.refreshLayout
            .setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Retries on connection failure are turned off and each timeout is 60 seconds.
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .retryOnConnectionFailure(false)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust store holds only the certificate from loadCertificates, so servers are
            // accepted only if they chain to it; if that method returned null, the factory falls
            // back to the platform's default trust store.
            trustManagerFactory.init(loadCertificates());
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp's sslSocketFactory takes one X509TrustManager next to the socket factory, so
            // any other result stops the setup.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(LongFormatter.formatLong(-277546682620465L) + Arrays.toString(trustManagers));
            }
            X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            // The client key store is read from an app asset; its key managers let the handshake
            // present a client certificate when the server asks for one.
            KeyStore clientKeyStore = KeyStore.getInstance(LongFormatter.formatLong(-277396358765105L));
            clientKeyStore.load(getContext().getApplicationContext().getAssets().open(LongFormatter.formatLong(-277379178895921L)),
                LongFormatter.formatLong(-277460783274545L).toCharArray());
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The key password is passed separately from the store password used when loading.
            keyManagerFactory.init(clientKeyStore, LongFormatter.formatLong(-277250329877041L).toCharArray());
            SSLContext sslContext = SSLContext.getInstance(LongFormatter.formatLong(-277314754386481L));
            // The same trust manager is also handed to OkHttp below, so the handshake and OkHttp
            // use one trust source.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagers, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
            // Replaces the default host name check with verifyHostname for every connection made
            // by this client.
            builder.hostnameVerifier((s, sslSession) -> verifyHostname(s, sslSession));
            client = builder.build();
        } catch (Exception e) {
            // The client stays unset if the TLS setup fails.
        }
    }

    private boolean verifyHostname(String hostname, SSLSession session) {
        try {
            // Index 0 is the server's own certificate; getPeerCertificates throws
            // SSLPeerUnverifiedException, a subclass of SSLException, when the peer was not
            // verified, which ends in false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
            return matchesSubjectName(hostname, cert);
        } catch (SSLException e) {
            return false;
        }
    }

    // Compares a part of the certificate's subject name with the given host name.
    public final boolean matchesSubjectName(String hostName, X509Certificate certificate) {
        if (hostName == null) {
            return false;
        }
        // The name is cut in two steps: first from where one marker string begins, then from three
        // characters past that start up to the first position of a second marker; if that marker
        // sits at index 12 of the first cut, characters 3 to 11 are compared.
        String name = certificate.getSubjectDN().getName();
        if (name != null) {
            name = name.substring(name.indexOf(LongFormatter.formatLong(-277185905367601L)));
        }
        if (name != null) {
            name = name.substring(3, name.indexOf(LongFormatter.formatLong(-277168725498417L)));
            // An empty extracted name never matches, even for an empty host name.
            if (name.length() > 0) {
                return name.equals(hostName);
            }
        }
        return false;
    }

    public final KeyStore loadCertificates() {
        try {
            CertificateFactory ca = CertificateFactory.getInstance(LongFormatter.formatLong(-277160135563825L));
            // load(null) initializes an empty key store, which must happen before an entry can be
            // added.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            // The certificate text is embedded as a string and read through an okio Buffer as a
            // stream for generateCertificate.
            InputStream caInput = new okio.Buffer().writeUtf8(LongFormatter.formatLong(-281394973317681L)).inputStream();
            keyStore.setCertificateEntry(LongFormatter.formatLong(-276606084782641L), ca.generateCertificate(caInput));
            caInput.close();
            return keyStore;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @NonNull
    @Override
    public FragmentChallengePageBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentChallengePageBinding.inflate(inflater, container, false);
    }

}
