package com.google.apphosting.datastore.shared;

import com.google.apphosting.datastore.DatastoreV4;

/**
 * Class to translate gql queries to v4 queries.
 * 
 */
public class GqlQueryTranslator {
  /**
   * Exception thrown when a gql query is not valid. This could for example
   * happen because the query is malformed (parse or token error).
   * 
   */
  public class InvalidGqlQuery extends Exception {
    /**
     * Non-static inner class, so creating one needs an enclosing translator.
     */
    public InvalidGqlQuery(String message) {
      super(message);
    }
  };

  public static final GqlQueryTranslator DEFAULT =
      new GqlQueryTranslator(EntityV4Validator.DEFAULT);

  private EntityV4Validator entityValidator;

  /**
   * Creates a new translator that uses the given {@code EntityV4Validator}.
   */
  public GqlQueryTranslator(EntityV4Validator entityValidator) {
    this.entityValidator = entityValidator;
  }

  /** Translates a gql query to a v4 query. */
  public DatastoreV4.Query translateQuery(DatastoreV4.GqlQueryOrBuilder gqlQuery)
      throws InvalidGqlQuery {
    try {
      // A fresh parser per call keeps parse state out of the shared translator.
      GqlParser parser = new GqlParser(entityValidator, gqlQuery);
      DatastoreV4.Query v4Query = parser.selector();
      return v4Query;
    } catch (ParseException ex) {
      // Only the message survives; the original exception is not attached as cause.
      throw new InvalidGqlQuery(ex.getMessage());
    } catch (TokenMgrError ex) {
      // Token errors map to the same checked exception as parse errors.
      throw new InvalidGqlQuery(ex.getMessage());
    }
  }
}
