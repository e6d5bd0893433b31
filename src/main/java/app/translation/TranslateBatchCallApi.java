package app.translation;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Call-based twin of TranslateBatchRxApi, with the same fixed headers and query parameters. It
 * returns a Retrofit Call instead of an Observable.
 */
public interface TranslateBatchCallApi {
    /**
     * If the headers or URL change here, the Rx interface must change the same way, or the two
     * paths will send different requests.
     */
    @FormUrlEncoded
    @Headers({"user-agent:Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/89.0.4389.90 Safari/537.36", "x-goog-batchexecute-bgr:[\"!CwilCETNAAUnQOwtJ0IDdi97o145EjsAKQAjCPxGypMLCgQORDSz5PmVTb28iBCGl2WL1AuSGWoMSSDLiV7bgxohAgAAALpSAAAAFmgBBwoALGutGezC1PuYYzB28csost7TqzPy9xBBauBTZQNzlPrVM68DWCBWUmXJGcpWmQHaN2Hchl3OktA7WiILJuriikjL8__hdXQnIH1B51-t0QZ93Pfo690_Kg_MPLWcO3CDEGetfG5Up8Wdikd0v6h6sm3lW1pyNMEIk_ezJyCjpP9SvyjV0ukvbFb1xzPbRU0Q3oiKLjnjg-MT4hDTx6Tg1QPWr5qwshjLLv8_1acCFo4cU4AI4xi-76gpfAU-sZ9duCB6TJVcjardfV6LP3zNTV4vH7vGRbCqq3rJoPHMZylq3JlgLWPMeDOQ07VOGUSfDbf7u20v-dO-Vpbm0Nx1dNn1KR2pR48JJ86GBuYCJ7GKrAOMKvA5lOzBJap0c23NIW0Wnf10A1u9UPYH_K1ZxY7jmxYN0HS78cfakuf3PLkf2b8Ge1l1ML_pxjdT3Lc8MRn8pRzKxi0BE2ouPJtDF7ZpNIOwKFSLR9ONUqH4vi1jnVIwM2ygj8EjPvDqCiHyZVCQr7J89iiqWBXTsJX_9qTRnpgYXjJ0FVXtjqHcTDINGLXvNSReVQlW8H9SgiHtdKJSMVL8VxjvSI6r6HsRaOKLyYawnd6DwmIsC08POW_UE4uwNIfdGE9up9LXI0lSgx2DSBKLRjLVdUcC07f3k8941sTLQZFy1ANe8BvjFzB4EjqfgtRZ3opB\",null,null,358,9,null,null,0]", "content-type:application/x-www-form-urlencoded;charset=UTF-8"})
    @POST("_/TranslateWebserverUi/data/batchexecute?rpcids=MkEWBc&f.sid=4956791077102126126&bl=boq_translate-webserver_20210317.10_p0&hl=vi&soc-app=1&soc-platform=1&soc-device=1&_reqid=279051&rt=c")
    Call<String> postBatchExecuteCall(@Field("f.req") String request, @Field("at") String token);
}
