/*
 * Holds one set of upload credentials and target details as plain strings: key id, key secret,
 * security token, bucket name, endpoint and a path prefix, plus a list of file names. Every
 * accessor just reads or writes its field with no checks, so any value, including null, passes
 * through unchanged.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OSSEntity implements Serializable {

  /**
   * No serialVersionUID is declared, so Java serialization derives one from the class shape;
   * renaming or adding a field breaks reading instances saved before that change.
   */
  private String access_key_id;
  private String oss_bucket_name;
  private String security_token;
  private String access_key_secret;
  private String oss_end_point;
  private String prefix_path;
  private List<String> file_name_list;

  public String getAccess_key_id() {
    return access_key_id;
  }

  public void setAccess_key_id(String access_key_id) {
    this.access_key_id = access_key_id;
  }

  public String getOss_bucket_name() {
    return oss_bucket_name;
  }

  public void setOss_bucket_name(String oss_bucket_name) {
    this.oss_bucket_name = oss_bucket_name;
  }

  public String getSecurity_token() {
    return security_token;
  }

  public void setSecurity_token(String security_token) {
    this.security_token = security_token;
  }

  public String getAccess_key_secret() {
    return access_key_secret;
  }

  public void setAccess_key_secret(String access_key_secret) {
    this.access_key_secret = access_key_secret;
  }

  public String getOss_end_point() {
    return oss_end_point;
  }

  public void setOss_end_point(String oss_end_point) {
    this.oss_end_point = oss_end_point;
  }

  public String getPrefix_path() {
    return prefix_path;
  }

  public void setPrefix_path(String prefix_path) {
    this.prefix_path = prefix_path;
  }

  public List<String> getFile_name_list() {
    return file_name_list;
  }

  public void setFile_name_list(List<String> file_name_list) {
    this.file_name_list = file_name_list;
  }
}
