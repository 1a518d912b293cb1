package com.google.cloud.datastore.core.rep;

import com.google.auto.value.AutoValue;

/** An index's workflow state and whether it is in error. */
@AutoValue
public abstract class IndexState {

  public abstract WorkflowState workflowState();

  public abstract boolean error();

  public static IndexState create(WorkflowState workflowState, boolean error) {
    return new AutoValue_IndexState(workflowState, error);
  }
}
