// Stand-in for the MVPArms framework (not served by any registry): IModel, marker for a contract's model.
package com.jess.arms.mvp;

public interface IModel {
}
