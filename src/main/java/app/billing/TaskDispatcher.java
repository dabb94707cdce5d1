package app.billing;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import dc.a1_2;
import dc.b0_2;
import dc.c0_2;
import dc.d0_2;
import dc.g0_2;
import dc.g_2;
import dc.i_2;
import dc.k0_2;
import dc.s_2;

import i5.f_2;

import i8.h_2;
import i8.j_2;
import i8.l_2;
import i8.x_2;

import ie.k_2;
import ie.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k5.n_2;

import l5.u_2;

import app.dialogs.MultiTypeCallbackHandler;

import oc.i0_2;
import oc.j0_2;

import s5.t_2;

import ue.q_2;
import ue.v_2;

/** Callback object whose behaviour is selected by {@code kind}. */
public final class TaskDispatcher
        implements t_2.a_2, xa.a_2, ne.c_2, k0_2.b_2, i8.d_2, h_2 {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void a(byte[] bytes) {
        f_2 callback = (f_2) this.payload;
        i5.a_2 event = new i5.a_2<>(bytes, i5.d_2.DEFAULT);
        u_2 u2 = (u_2) callback;
        u2.getClass();
        u2.a(event, new l1.a_2(1));
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch(kind) {
                case 1: // sends a gzip-compressed request and reads the response
                    {
                        j5.b_2.a_2 request = (j5.b_2.a_2) input;
                        j5.b_2 backend = (j5.b_2) payload;
                        backend.getClass();
                        URL url = request.a;
                        String str = p5.a_2.c("CctTransportBackend");
                        if (Log.isLoggable(str, 4)) {
                                Log.i(str, String.format("Making request to: %s", url));
                        }
                        HttpURLConnection connection = (HttpURLConnection)request.a.openConnection();
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.g);
                        connection.setDoOutput(true);
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        if(apiKey != null) {
                                    connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        try {
                                    OutputStream output = connection.getOutputStream();
                                    try {
                                        GZIPOutputStream gzipStream = new GZIPOutputStream(output);
                                        try {
                                            backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                                        } catch(Throwable writeError) {
                                                        try {
                                                                        gzipStream.close();
                                                        } catch(Throwable closeError) {
                                                                        writeError.addSuppressed(closeError);
                                                        }

                                                        throw writeError;
                                        }

                                        gzipStream.close();
                                    } catch(Throwable streamError) {
                                        if(output != null) {
                                                        try {
                                                                        output.close();
                                                        } catch(Throwable closeError) {
                                                                        streamError.addSuppressed(closeError);
                                                        }
                                        }

                                        throw streamError;
                                    }
                                    if(output != null) {
                                                    output.close();
                                    }
                        }
                        catch(ConnectException|UnknownHostException ex) {
                            p5.a_2.b("CctTransportBackend", "Couldn\'t open connection, returning with 500", ex);
                            return new j5.b_2.b_3(500, null, 0L);
                        }
                        catch(mb.b_2|IOException ex) {
                                    p5.a_2.b("CctTransportBackend", "Couldn\'t encode request, returning with 400", ex);
                                    return new j5.b_2.b_3(400, ((URL)null), 0L);
                        }

                        int code = connection.getResponseCode();
                        String str1 = p5.a_2.c("CctTransportBackend");
                        if(Log.isLoggable(str1, 4)) {
                            Log.i(str1, String.format("Status Code: %d", new Object[]{Integer.valueOf(code)}));
                        }

                        p5.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                        p5.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                        if(code != 302 && code != 301 && code != 307) {
                                    if(code != 200) {
                                                        return new j5.b_2.b_3(code, null, 0L);
                                    }

                                    InputStream inputStream = connection.getInputStream();
                                    j5.b_2.b_3 b3;
                                    try {
                                                    boolean isGzip = "gzip".equals(connection.getHeaderField("Content-Encoding"));
                                                    InputStream decodedStream;
                                                    if(isGzip) {
                                                            decodedStream = new GZIPInputStream(inputStream);
                                                    } else {
                                                            decodedStream = inputStream;
                                                    }

                                                    try {
                                                                            long nextRequestWaitMillis = n_2.a(new BufferedReader(new InputStreamReader(decodedStream))).a;
                                                                            b3 = new j5.b_2.b_3(code, ((URL)null), nextRequestWaitMillis);
                                                    }
                                                    catch(Throwable jsonReader) {
                                                                            if(decodedStream != null) {
                                                                                    try {
                                                                                            decodedStream.close();
                                                                                    } catch(Throwable closeError) {
                                                                                            jsonReader.addSuppressed(closeError);
                                                                            }
                                                                            }

                                                                            throw jsonReader;
                                                    }
                                                    if(decodedStream != null) {
                                                            decodedStream.close();
                                                    }
                                            }
                                    catch(Throwable jsonReader) {
                                                            if(inputStream != null) {
                                                                            try {
                                                                                        inputStream.close();
                                                                            } catch(Throwable closeError) {
                                                                                        jsonReader.addSuppressed(closeError);
                                                                            }
                                                            }

                                                    throw jsonReader;
                                            }
                                    if(inputStream != null) {
                                            inputStream.close();
                                    }
                                    return b3;
                                }

                        String location = connection.getHeaderField("Location");
                        return new j5.b_2.b_3(code, new URL(location), 0L);
                }

                case 2: // groups the cursor's rows by id
                {
                    Cursor cursor = (Cursor) input;
                    Map map = (Map) payload;
                    i5.b_2 transactionRunner = t_2.u;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet();
                            map.put(id, set);
                        }
                        set.add(new t_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }

                case 4: { // passes the failure on to the completion source
                    Throwable t = (Throwable) input;
                    j_2 completionSource = (j_2) payload;
                    if (t instanceof Exception) {
                        completionSource.a((Exception) t);
                    } else {
                        completionSource.a(new RuntimeException(t));
                    }
                    return ue.d_2.p;
                }

                case 5: {
                    g0_2 streamManager = (g0_2) payload;
                    String sdkExecutionEnvironment = (String) input;

                    i_2 requestContextDataSource = streamManager.c;
                    requestContextDataSource.getClass();

                    dc.e cacheCallable = new dc.e(requestContextDataSource);
                    ie.h_2 fetchDataFromContextManager = new ue.i_2<>(cacheCallable);
                    ue.i_2 storedCampaigns = requestContextDataSource.a.a(rd.e.G());
                    dc.f_2 cacheWriter = new dc.f_2(requestContextDataSource);
                    pe.a_2.c_2 emptyAction = pe.a_2.d;
                    ie.h_2 setContextFromMemCache =
                            fetchDataFromContextManager.h(new q_2<>(storedCampaigns, cacheWriter, emptyAction));

                    l1.b_2 cacheFilter = new l1.b_2(requestContextDataSource);
                    ue.e filteredCache = new ue.e<>(setContextFromMemCache, cacheFilter);
                    g_2 cacheSuccessAction = new g_2(0, requestContextDataSource);
                    q_2 withSuccessAction = new q_2<>(filteredCache, emptyAction, cacheSuccessAction);
                    s_2 cacheFailureAction = new s_2(1);
                    q_2 withFailureAction = new q_2<>(withSuccessAction, cacheFailureAction, emptyAction);
                    c0_2 cacheFinalAction = new c0_2(0);
                    ie.h_2 cachedCampaigns =
                            new q_2<>(withFailureAction, emptyAction, cacheFinalAction).f(ue.d_2.p);

                    g_2 cacheResponseHandler = new g_2(1, streamManager);
                    MultiTypeCallbackHandler campaignHandler = new MultiTypeCallbackHandler(4, streamManager);
                    dc.q_2 triggerHandler = new dc.q_2(2, streamManager, sdkExecutionEnvironment);
                    l1.g_2 fallbackHandler = new l1.g_2(3);
                    d0_2 campaignMapper = new d0_2(streamManager, sdkExecutionEnvironment,
                            campaignHandler, triggerHandler, fallbackHandler);

                    ie.h_2 getInstallationIdToken = streamManager.g.a();
                    b0_2 installationFilter = new b0_2(1);
                    ie.h_2 getLatestCachedCampaigns =
                            new q_2<>(getInstallationIdToken, emptyAction, installationFilter)
                                    .b(rd.b_2.D())
                                    .f(ie.h_2.e(rd.b_2.D()));

                    x_2 idTask = streamManager.m.getId();
                    l1.b_2 idCallable = new l1.b_2(idTask);
                    ue.c_2 idSource = new ue.c_2<>(idCallable);
                    x_2 tokenTask = streamManager.m.a();
                    l1.b_2 tokenCallable = new l1.b_2(tokenTask);
                    ue.c_2 tokenSource = new ue.c_2<>(tokenCallable);
                    c0_2 zipper = new c0_2(3);
                    pe.a_2.a_3 zipFunction = new pe.a_2.a_3<>(zipper);
                    k_2[] sources = {idSource, tokenSource};
                    v_2 zipped = new v_2<>(zipFunction, sources);
                    o_2 scheduler = streamManager.f.a;
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    ue.o_2 scheduledZip = new ue.o_2<>(zipped, scheduler);
                    s5.n_2 setContextFromNetworkCall = new s5.n_2(2, streamManager, scheduledZip);

                    a1_2 testDeviceHelper = streamManager.k;
                    ie.h_2 campaigns;
                    if (testDeviceHelper.c
                            ? sdkExecutionEnvironment.equals("ON_FOREGROUND")
                            : testDeviceHelper.b) {
                        g7.a_2.M(String.format("Forcing fetch from service rather than cache. Test Device: %s | App Fresh Install: %s",
                                Boolean.valueOf(streamManager.k.b), Boolean.valueOf(streamManager.k.c)));
                        campaigns = new ue.h_2<>(getLatestCachedCampaigns, setContextFromNetworkCall);
                    } else {
                        g7.a_2.L("Attempting to fetch campaigns using cache");
                        ue.h_2 networkCampaigns = new ue.h_2<>(getLatestCachedCampaigns, setContextFromNetworkCall);
                        campaigns = cachedCampaigns.h(new q_2<>(networkCampaigns, cacheResponseHandler, emptyAction));
                    }

                    ue.h_2 handleGetCampaignsErrors = new ue.h_2<>(campaigns, campaignMapper);
                    return (Object) handleGetCampaignsErrors instanceof qe.b_2
                            ? ((qe.b_2) (Object) handleGetCampaignsErrors).d()
                            : new ue.t_2<>(handleGetCampaignsErrors);
                }

                default:
                {
                    qd.b_2 result = (qd.b_2) payload;
                    Boolean flag = (Boolean) input;
                    return result;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void f(Bundle bundle) {
        va.a_2 analyticsListener = (va.a_2) this.payload;
        analyticsListener.b.f(bundle);
    }

    public final void b(q3.e billingResult) {
        PurchaseHandler manager = (PurchaseHandler) this.payload;
        qf.f_2.e(manager, "this$0");
        qf.f_2.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            if (!PurchasePrefs.isAppPurchased(manager.activity).booleanValue()) {
                PurchasePrefs.setAppPurchased(manager.activity, Boolean.TRUE);
                manager.logAndToast("Item Purchased", "AcknowledgePurchaseResponseListener -> Item Purchased");
                manager.activity.recreate();
            }
        }
    }

    @Override
    public final i8.i_2 l(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 remoteConfig = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.payload;
        fd.d_2 update = (fd.d_2) input;
        int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
        return l_2.e(remoteConfig);
    }

    @Override
    public final void i(i8.i_2 task) {
        j0_2.a_2 viewHolder = (j0_2.a_2) this.payload;
        int i = i0_2.q;
        viewHolder.b.d(null);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
