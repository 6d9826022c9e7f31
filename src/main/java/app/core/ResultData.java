package app.core;

/** The data that a result carries to its ResultListener. */
public class ResultData {
}
