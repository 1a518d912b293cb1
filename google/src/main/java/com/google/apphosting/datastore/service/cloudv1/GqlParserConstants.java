/*
 * Defines GQL token kind codes, plus tokenImage, which holds a printable form of each kind indexed
 * by that code. A parser can then name a found or expected token by reading tokenImage[kind]; for
 * example, tokenImage[SELECT] is tokenImage[41], the quoted word select. Keyword kinds 5 to 46
 * follow the same order as their images.
 */
package com.google.apphosting.datastore.service.cloudv1;

public interface GqlParserConstants {

  /**
   * EOF is 0, matching tokenImage[0]. Kinds 1 to 4 have no named constant; their images are space,
   * tab, newline and carriage return.
   */
  int EOF = 0;
  int ALL = 5;
  int ANCESTOR = 6;
  int AND = 7;
  int ANY = 8;
  int AS = 9;
  int ASC = 10;
  int BETWEEN = 11;
  int BINARY = 12;
  int BY = 13;
  int CHILD = 14;
  int CONTAINS = 15;
  int CURSOR = 16;
  int DESC = 17;
  int DESCENDANT = 18;
  int DISTINCT = 19;
  int DIV = 20;
  int FALSE = 21;
  int FROM = 22;
  int GROUP = 23;
  int HAS = 24;
  int HAVING = 25;
  int IN = 26;
  int IS = 27;
  int JOIN = 28;
  int LIKE = 29;
  int LIMIT = 30;
  int MOD = 31;
  int NOT = 32;
  int NULL = 33;
  int OFFSET = 34;
  int ON = 35;
  int OR = 36;
  int ORDER = 37;
  int PARENT = 38;
  int REGEXP = 39;
  int RLIKE = 40;
  int SELECT = 41;
  int SUBSET = 42;
  int SUPERSET = 43;
  int TRUE = 44;
  int WHERE = 45;
  int XOR = 46;
  /**
   * Kinds 47 to 61 show angle-bracket names rather than literal text, because each stands for a
   * class of characters or a pattern.
   */
  int DIGIT = 47;
  int NAME_FIRST_CHAR = 48;
  int NAME_OTHER_CHAR = 49;
  int QUOTABLE_CHAR = 50;
  int SLASHABLE_CHAR = 51;
  int INTEGER = 52;
  int DOUBLE = 53;
  int SIGN = 54;
  int EXPONENT = 55;
  int SINGLE_QUOTE_STRING = 56;
  int DOUBLE_QUOTE_STRING = 57;
  int UNQUOTED_NAME = 58;
  int QUOTED_NAME = 59;
  int NAME_BINDING_SITE = 60;
  int POSITION_BINDING_SITE = 61;

  /**
   * DEFAULT also has the value 0, the same number as EOF.
   */
  int DEFAULT = 0;

  /**
   * Indices 62 to 72 hold the punctuation ( ) * , = < <= > >= + . and have no named constants, so
   * the array has 73 entries.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"all\"",
    "\"ancestor\"",
    "\"and\"",
    "\"any\"",
    "\"as\"",
    "\"asc\"",
    "\"between\"",
    "\"binary\"",
    "\"by\"",
    "\"child\"",
    "\"contains\"",
    "\"cursor\"",
    "\"desc\"",
    "\"descendant\"",
    "\"distinct\"",
    "\"div\"",
    "\"false\"",
    "\"from\"",
    "\"group\"",
    "\"has\"",
    "\"having\"",
    "\"in\"",
    "\"is\"",
    "\"join\"",
    "\"like\"",
    "\"limit\"",
    "\"mod\"",
    "\"not\"",
    "\"null\"",
    "\"offset\"",
    "\"on\"",
    "\"or\"",
    "\"order\"",
    "\"parent\"",
    "\"regexp\"",
    "\"rlike\"",
    "\"select\"",
    "\"subset\"",
    "\"superset\"",
    "\"true\"",
    "\"where\"",
    "\"xor\"",
    "<DIGIT>",
    "<NAME_FIRST_CHAR>",
    "<NAME_OTHER_CHAR>",
    "<QUOTABLE_CHAR>",
    "<SLASHABLE_CHAR>",
    "<INTEGER>",
    "<DOUBLE>",
    "<SIGN>",
    "<EXPONENT>",
    "<SINGLE_QUOTE_STRING>",
    "<DOUBLE_QUOTE_STRING>",
    "<UNQUOTED_NAME>",
    "<QUOTED_NAME>",
    "<NAME_BINDING_SITE>",
    "<POSITION_BINDING_SITE>",
    "\"(\"",
    "\")\"",
    "\"*\"",
    "\",\"",
    "\"=\"",
    "\"<\"",
    "\"<=\"",
    "\">\"",
    "\">=\"",
    "\"+\"",
    "\".\""
  };
}
