/*
 * Provides an empty abstract HTTP servlet base that adds no behavior.
 */
package servlet.base;

import javax.servlet.http.HttpServlet;

public abstract class BaseServlet extends HttpServlet {

}
