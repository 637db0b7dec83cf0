/*
 * Holds one row of String codes and names, an int 数量 and a double 进价, reached through plain
 * getters and setters with no logic.
 */
package com.sydanex.jtyh.net.Entity;

public	class RkcxItemBean {
       
         private String 商品代码 ;
         /**
          * 数量 is int and 进价 is double, so the product 数量 * 进价 is a double: 3 * 2.5 gives 7.5.
          */
         private int 数量 ;
         private double 进价 ;
        
        private String 菜品名称 ;
         
         private String 出品名称 ;
         /**
          * 进货单号 and 商品代码 are Strings, so leading zeros survive.
          */
         private String 进货单号 ;
         private String 模式 ;
    	 public String get进货单号() {
			return 进货单号;
		}
		public void set进货单号(String 进货单号) {
			this.进货单号 = 进货单号;
		}
		
		public String get商品代码() {
			return 商品代码;
		}
		public void set商品代码(String 商品代码) {
			this.商品代码 = 商品代码;
		}
		public int get数量() {
 			return 数量;
 		}
 		public void set数量(int 数量) {
 			this.数量 = 数量;
 		}
 		
 		public double get进价() {
 			return 进价;
 		}
 		public void set进价(double 进价) {
 			this.进价 = 进价;
 		}
 		
 		
          
          public String get菜品名称() {
			return 菜品名称;
		}
		public void set菜品名称(String 菜品名称) {
			this.菜品名称 = 菜品名称;
		}
     		
          public String get出品名称() {
			return 出品名称;
		}
		public void set出品名称(String 出品名称) {
			this.出品名称 = 出品名称;
		}
		public String get模式() {
			return 模式;
		}
		public void set模式(String 模式) {
			this.模式 = 模式;
		}
		
 		
 	}
