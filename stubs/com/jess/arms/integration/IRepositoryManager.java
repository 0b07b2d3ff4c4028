// Stand-in for the MVPArms framework (not served by any registry): hands out Retrofit API services.
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
