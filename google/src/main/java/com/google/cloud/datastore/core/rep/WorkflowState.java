package com.google.cloud.datastore.core.rep;

/** The states of an index's workflow, as rep.proto's ConsistentWorkflowState lists them. */
public enum WorkflowState {
  CREATED,
  ENABLING,
  SERVING,
  NON_SERVING,
  DISABLING,
  DELETED;

  /** Whether a step of the workflow is under way, the only states an error may be in. */
  public boolean finalizing() {
    return this == ENABLING || this == DISABLING;
  }
}
