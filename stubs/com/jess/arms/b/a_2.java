// Stand-in for the MVPArms framework (not served by any registry): obfuscated name of BaseModel, with GU for mRepositoryManager.
package com.jess.arms.b;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

public class a_2 extends BaseModel {

    protected IRepositoryManager GU;

    public a_2(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        GU = repositoryManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GU = null;
    }
}
