package com.fentelor.manage.ui.salesman;

/**
 * String resource ids that let one add/edit flow serve several roles.
 * (Java, so the roles' getX() and the screens' x read the same member.)
 * Serializable, so the screens keep it in their arguments.
 */
public interface ResIdStrategy extends java.io.Serializable {
    int getNo();
    int getAddTitle();
    int getAddAndEditPrompt();
    int getEditTitle();
    int getItemName();
    int getItemNameTips();
    int getItemAccount();
    int getRoleName();
    int getAdapterItemName();
    int getAddSuccessPrompt();
    /**
     * Compared with the Constants role values in save to pick the add request.
     */
    int getRoleId();
    int getListPageTitle();
    int getDetailTitle();
}
