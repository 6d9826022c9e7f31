package app.core;

/** What a ConnectionFactory needs to create a Connection. */
public class ConnectParams {
}
